/*
 * A NestedScrollView subclass, built from a context and XML attributes, whose init block hands all
 * setup to initView.
 */
package com.selreren.merchant

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * 可折叠的 NestedScrollView
 */
class FoldView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    init {
        initView()
    }

    /**
     * 初始化
     */
    private fun initView() {
        TODO("Not yet implemented")
    }
}
