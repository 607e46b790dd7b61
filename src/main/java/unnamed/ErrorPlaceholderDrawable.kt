/*
 * Drawable shown when an image fails to load: an error icon centered horizontally above one line
 * of error text. The constructor turns the icon into a bitmap once and loads the paint settings
 * and text. After that, draw only blits that bitmap and draws the string, both with the same
 * paint.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.zalnetro.hyperpiercer.R

class ErrorPlaceholderDrawable(var context: Context) : Drawable() {
    private val textPaint = TextPaint()
    private var text = String()
    private lateinit var bitmap: Bitmap
    init {
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.hp_secondary_important_text)
            textSize = dp2px(10).toFloat()
        }
        // The bitmap is sized to the icon's intrinsic dimensions; a drawable reporting no
        // intrinsic size (-1) would make createBitmap throw.
        context.getDrawable(R.drawable.ic_hp_image_load_error)!!.run {
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                setBounds(0, 0, width, height)
                draw(this)
            }
        }
        text =  context.getString(R.string.hp_img_load_error_text)
    }

    private fun measureTextHeight(text: String, paint: Paint): Int {
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.height() + bounds.bottom
    }
    override fun draw(canvas: Canvas) {
        val textWidth = textPaint.measureText(text)
        textPaint.let {
            // On a 200x100 canvas with a 24x24 bitmap, the icon's top-left is at (88, 26), so its
            // bottom edge sits on the vertical center at y 50; the text baseline then lands 12
            // lower, at 62.
            canvas.drawBitmap(
                bitmap,
                (canvas.width / 2).toFloat() - bitmap.width / 2,
                (canvas.height / 2).toFloat() - bitmap.height,
                it
            )
            canvas.drawText(
                text,
                (canvas.width / 2 - textWidth / 2),
                (canvas.height / 2).toFloat() + bitmap.height/2,
                it
            )
        }
        // 在画布上绘制文字
    }
    /**
     * The paint is also used for the bitmap, so icon and text fade together.
     */
    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
