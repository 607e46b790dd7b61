package com.zalnetro.hyperpiercer.widgets.fullscreenPop

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import unnamed.FullscreenPopWindow

/**
 * The content of a FullscreenPopWindow: the layout of getLayoutId() bound to [binding]; init()
 * runs once the view is shown. [lifecycle] is the owner's, for the view's coroutines.
 */
abstract class FullscreenPopViewParent<B : ViewDataBinding>(context: Context, val lifecycle: Lifecycle) :
    FrameLayout(context) {

    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)

    /**
     * The window showing this view, set when the view is attached to it.
     */
    var popWindow: FullscreenPopWindow? = null

    private var initialized = false

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun init()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!initialized) {
            initialized = true
            init()
        }
    }
}
