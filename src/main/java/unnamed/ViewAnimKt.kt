/*
 * Circular reveal helpers: one animator grows or shrinks a circle centred at midX, midY, and one
 * extension finds a view's centre.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.pow
import kotlin.math.sqrt

fun createRevealAnimator(show: Boolean, view: View, midX: Int, midY: Int): Animator {
    // Radius is the view's diagonal, e.g. 300×400 gives 500, enough to cover the view from any
    // centre inside it.
    val finalRadius = sqrt(view.height.toDouble().pow(2.0) + view.width.toDouble().pow(2.0)).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(
        view,
        midX,
        midY,
        if (show) 0f else finalRadius,
        if (show) finalRadius else 0f
    )
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.duration = 5000
    return animator
}

fun View.findLocationOfCenterOnTheScreen(): IntArray {
    val location = intArrayOf(0, 0)
    // Coordinates are relative to the window, not the screen.
    getLocationInWindow(location)
    location[0] += width / 2
    location[1] += height / 2
    return location
}
