/*
 * A square image view whose content is clipped to a rectangle with rounded corners.
 */
package com.selreren.merchant.activity.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class OvalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    //画布上画一个圆角的矩形
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // The path is built again on each draw from the current width and height, using a corner
        // radius of 16 pixels on both axes.
        val path = Path()
        path.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), 16f, 16f, Path.Direction.CW
        )
        // The clip must be set before super.onDraw so the image is drawn inside the rounded shape.
        canvas?.clipPath(path)
        super.onDraw(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored: a width of 300 gives a measured size of 300 by 300.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(size, size)
    }
}
