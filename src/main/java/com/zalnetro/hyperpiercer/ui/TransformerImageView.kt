/*
 * An ImageView that clips its drawing to a rounded rectangle or an ellipse according to an XML
 * type, can stroke a border along that clipped edge, and can force itself square. setAttrs reads
 * the XML attributes once from the attribute-taking constructors into the shape, size and border
 * fields. onDraw then reads those fields on every frame, and onMeasure uses isSquare and
 * squareBase.
 */
package com.zalnetro.hyperpiercer.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zalnetro.hyperpiercer.R

class TransformerImageView : AppCompatImageView {

    //    定义type显示相应形状
    private var type: Int = 2

    //    定义是否为正方形显示
    private var isSquare = false

    //定义正方形按照哪边为基准
    private var squareBase: Int = 0


    private var radius: Float = 10f

    //    边框相关属性
    //是否显示边框
    var drawBoarder = false

    //边框颜色
    private var boarderColor = Color.parseColor("#ffffff")

    //边框宽度
    private var boardWidth: Float = 10f

    //边框画笔
    private lateinit var boarderPaint: Paint


    /**
     * This constructor reads no attributes, so type stays 2 and the view draws as a plain image
     * with no border.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttrs(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttrs(context, attrs, defStyleAttr, 0)
    }


    private fun setAttrs(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        val array =
            context?.obtainStyledAttributes(
                attrs,
                R.styleable.TransformerImageView,
                defStyleAttr,
                defStyleRes,
            )!!

        type = array.getInt(R.styleable.TransformerImageView_type, type)

        squareBase = array.getInt(R.styleable.TransformerImageView_squareBase, squareBase)

        isSquare = array.getBoolean(R.styleable.TransformerImageView_isSquare, false)

        drawBoarder = array.getBoolean(R.styleable.TransformerImageView_drawBoard, false)

        // Without the attribute, radius falls back to boardWidth, which is still its 10f default
        // here because boardWidth is only read on the next line.
        radius = array.getDimension(R.styleable.TransformerImageView_radius, boardWidth)

        boardWidth = array.getDimension(R.styleable.TransformerImageView_boardWidth, boardWidth)

        boarderColor = array.getColor(R.styleable.TransformerImageView_boardColor, Color.parseColor("#ffffff"))

        array.recycle()

        if (drawBoarder) {
            // The paint is built here only when the border is on at inflation; onDraw builds it
            // lazily if drawBoarder is switched on later.
            setBoardPaint()
        }

    }

    private fun setBoardPaint() {
        boarderPaint = Paint()
        boarderPaint.isAntiAlias = true
        boarderPaint.color = boarderColor
        boarderPaint.strokeWidth = boardWidth
        boarderPaint.style = Paint.Style.STROKE
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Type 2 returns before the border code, so it never gets a border, even when drawBoarder
        // is true.
        if (type == 2) {
            super.onDraw(canvas)
            return
        }

        val path = Path()
        val w = this.width.toFloat()
        val h = this.height.toFloat()
        if (type == 1) {
//            type为1时，为圆角矩形
            val rect = RectF(0f, 0f, w, h)
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        } else if (type == 0) {
//            type为0时，为椭圆，当宽高相等时，为圆
            val rect = RectF(0f, 0f, w, h)
            // Corner radii of half the width and half the height turn the rounded rect into an
            // ellipse; for example, 200x100 gives radii of 100 and 50.
            path.addRoundRect(rect, w / 2, h / 2, Path.Direction.CW)
        }
        //裁剪画布
        canvas.clipPath(path)

        super.onDraw(canvas)
        if (drawBoarder) {
            if (!::boarderPaint.isInitialized) setBoardPaint()
            // The clip is still active, so these bounds are the shape's box. The stroke is centred
            // on that edge, so only its inner half shows: a boardWidth of 10 leaves 5 pixels
            // visible.
            val clipBounds = canvas.clipBounds
            when (type) {
                0 -> {
                    val rect = RectF(
                        clipBounds.left.toFloat(),
                        clipBounds.top.toFloat(),
                        clipBounds.right.toFloat(),
                        clipBounds.bottom.toFloat()
                    )
                    canvas.drawRoundRect(rect, w / 2, h / 2, boarderPaint)
                }

                1 -> {
                    val rect = RectF(
                        clipBounds.left.toFloat(),
                        clipBounds.top.toFloat(),
                        clipBounds.right.toFloat(),
                        clipBounds.bottom.toFloat()
                    )
                    canvas.drawRoundRect(rect, radius, radius, boarderPaint)
                }

                else -> {
                    canvas.drawRect(clipBounds, boarderPaint)
                }
            }
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the spec sizes are used, and the spec modes and the drawable's size are ignored.
        // With isSquare and squareBase 0, a 300 by 500 spec measures 300 by 300; any other
        // squareBase gives 500 by 500.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (isSquare) {
            if (squareBase == 0) {
                setMeasuredDimension(width, width)
            } else {
                setMeasuredDimension(height, height)

            }
        } else {
            setMeasuredDimension(width, height)
        }
    }


}
