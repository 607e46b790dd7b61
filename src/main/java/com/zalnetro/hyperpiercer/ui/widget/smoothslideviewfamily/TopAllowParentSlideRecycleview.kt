package com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list inside a sliding parent (a bottom sheet): while it is scrolled to its top, a drag is left
 * to the parent, so pulling down moves the parent instead of the list.
 */
class TopAllowParentSlideRecycleview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            parent?.requestDisallowInterceptTouchEvent(canScrollVertically(-1))
        }
        return super.dispatchTouchEvent(ev)
    }
}
