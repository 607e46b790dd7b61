/*
 * Clips what RealtimeBlurView draws in onDraw to the view's bounds with rounded corners of a fixed
 * 15 raw pixels, which are not scaled by density and not taken from the radius field.
 */
package com.zalnetro.hyperpiercer.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mmin18.widget.RealtimeBlurView
import unnamed.dp2px

class CornerBlurView : RealtimeBlurView {
    private var type: Int = 2
    private var radius: Float = dp2px(10).toFloat()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val w = this.width.toFloat()
        val h = this.height.toFloat()
        val rect = RectF(0f, 0f, w, h)
        path.addRoundRect(rect,15f, 15f, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)


    }

}
