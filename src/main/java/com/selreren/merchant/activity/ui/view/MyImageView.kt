/*
 * An image view that, on every touch it handles, tells its parent not to intercept touch events,
 * so the image keeps the gesture.
 */
package com.selreren.merchant.activity.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import unnamed.Logger2

class MyImageView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Logger2.log("iamgeview 收到事件"+parent.parent.javaClass.simpleName)
        // Only the direct parent is asked, before normal touch handling runs.
        parent.requestDisallowInterceptTouchEvent(true)

        return super.onTouchEvent(event)
    }
}
