/*
 * Draws the 26 letters evenly down the view's height and maps each touch's y position to a letter
 * slot. choose holds the last reported index, so a drag reports a letter only when it changes.
 * Lifting or cancelling resets choose and hides the dialog.
 */
package com.selreren.pickcountrys

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * A–Z index down the side of the country list: touching or dragging over a letter reports it to
 * the listener and shows it big in the text dialog until the finger lifts.
 */
class SideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private var choose = -1
    private var textDialog: TextView? = null
    private var listener: TouchingLetterChangedListener? = null

    fun setTextDialog(textDialog: TextView) {
        this.textDialog = textDialog
    }

    fun setOnTouchingLetterChangedListener(listener: TouchingLetterChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val singleHeight = height.toFloat() / letters.size
        for ((i, letter) in letters.withIndex()) {
            // Each letter gets a slot of height/26. For a height of 520 the slot is 20, so C (i =
            // 2) is drawn at 50 plus a third of the text size, which lowers the baseline toward
            // the slot's centre.
            canvas.drawText(letter, width / 2f, singleHeight * i + singleHeight / 2 + paint.textSize / 3, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // This uses the same slot maths as onDraw, truncated: y = 75 on a 520 px view gives 3.75,
        // so D. A y just above the top, between -20 and 0, also truncates to 0 and picks A.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                textDialog?.visibility = View.GONE
            }
            else -> if (index != choose && index in letters.indices) {
                choose = index
                listener?.onTouchingLetterChanged(letters[index])
                textDialog?.text = letters[index]
                textDialog?.visibility = View.VISIBLE
            }
        }
        // Returns true for every event without calling super. The view keeps the whole gesture,
        // and no OnTouchListener or onTouchEvent runs.
        return true
    }
}
