/*
 * Drives Android ValueAnimator to animate a view's layout size, a window's alpha, a view's scroll
 * offset, or plain float values handed to a callback. Each function builds an animator and sets
 * its duration, interpolator and sometimes repeat settings. It then attaches an update listener
 * that applies or reports each frame's value, plus an end listener that runs the caller's complete
 * lambda and removes the animator's listeners. The size and scroll functions keep their animator
 * in the shared currentAnimator, which cancelAnimation stops. The float functions instead return
 * their animator, or nothing, so the caller holds the handle.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

/**
 * Being an object, it has a single currentAnimator slot shared by every caller in the process.
 */
object AnimatorHelper {

    interface AnimationFinishListener{
        fun onFinish()
    }

    /**
     * Selects the axis that scrollChangeAnim reads its start offset from and writes to.
     */
    enum class Orientation{
        VERTICAL,HORIZONTAL
    }

    /**
     * Holds only the most recently started size or scroll animator. A new call replaces the
     * reference without cancelling the earlier animator, so cancelAnimation reaches just the
     * latest one.
     */
    var currentAnimator: ValueAnimator? = null

    fun animateViewSize(view: View, from: Int, to: Int, changeWidth: Boolean, changeHeight: Boolean, duration: Long = 300, complete: (() -> Unit) = {}) {
        // A start size of 0 is animated from 1 instead
        val from = if (from == 0) 1 else from
        // Steps through integers from the start size to the target, for example 1 to 200 over 300
        // ms, with easing that starts and ends slowly.
        currentAnimator = ValueAnimator.ofInt(from, to)
        currentAnimator?.duration = duration
        currentAnimator?.interpolator = AccelerateDecelerateInterpolator()
        currentAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // animatedValue is typed Any; converting it through its string gives back the Int
                // produced by ofInt.
                val animateValue = animation.animatedValue.toString().toInt()
                val lp = view.layoutParams
                if (changeWidth) {
                    lp.width = animateValue
                    Logger2.log("AnimatorMan  lp.width=${lp.width}")
                }
                if (changeHeight) {
                    lp.height = animateValue
                    Logger2.log("AnimatorMan  lp.height=${lp.height}")

                }
                Logger2.log("AnimatorMan  在执行动画")

                // Assigning layoutParams back to the view requests a new layout; changing the
                // fields alone would not be redrawn.
                view.layoutParams = lp
            }
        })
        currentAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Also reached after a cancel, because ValueAnimator.cancel reports onAnimationCancel
            // and then onAnimationEnd, so complete runs for a cancelled animation too. Removing
            // the listeners means complete fires at most once per animator.
            override fun onAnimationEnd(animation: Animator?) {
                Logger2.log("AnimatorMan  动画执行完毕")
                complete.invoke()
                animation?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        currentAnimator?.start()
    }

    /**
     * The cancel goes through onAnimationEnd, so the pending complete lambda still runs before the
     * slot is cleared.
     */
    fun cancelAnimation(){
        currentAnimator?.cancel()
        currentAnimator = null
    }

    fun alphaChangeAnim(activity: Activity,to:Float,duration: Long = 300, complete: (() -> Unit) = {}){
        val window = activity.window
        val attr = window.attributes
        // Starts from the window's present alpha, so a second call continues from wherever the
        // last one left it.
        val currentAlpha = window.attributes.alpha
        // This animator is not stored in currentAnimator, so cancelAnimation does not stop it.
        val animator = ValueAnimator.ofFloat(currentAlpha,to)
        animator?.duration = duration
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animateValue = animation.animatedValue.toString().toFloat()
                attr.alpha = animateValue
                // The window applies the new alpha only when the attributes object is assigned
                // back.
                window.attributes = attr
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                Logger2.log("AnimatorMan  动画执行完毕")
                complete.invoke()
                animation?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        animator?.start()
    }

    /**
     * WrongConstant is suppressed because repeatMode arrives as a plain Int rather than the
     * annotated RESTART or REVERSE constant.
     */
    @SuppressLint("WrongConstant")
    fun customValueAnim(from:Float,to:Float,valueCallback: ((Float) -> Unit) = {},duration: Long = 200,infinity:Int = 0,repeatMode:Int = ValueAnimator.RESTART,complete: (() -> Unit) = {}): ValueAnimator {
        val animator = ValueAnimator.ofFloat(from,to)
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        // infinity is the repeat count: 0 plays once, 2 plays three times, and
        // ValueAnimator.INFINITE (-1) repeats until cancelled, in which case complete runs only
        // after a cancel.
        animator.repeatCount = infinity
        animator.repeatMode = repeatMode
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val valueFloat = animation?.animatedValue.toString().toFloat()
                valueCallback(valueFloat)
            }
        })
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                complete.invoke()
                animation?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.start()
        // Returned so the caller can cancel it, which is the only way to end an infinite repeat.
        return animator
    }

    @SuppressLint("WrongConstant")
    fun animateFloatArray(array:FloatArray,valueCallback: ((Float) -> Unit) = {},duration: Long = 200,infinity:Int = 0,repeatMode:Int = ValueAnimator.RESTART,complete: (() -> Unit) = {}) {
        // The values act as evenly spaced keyframes across the duration. For example, with 0, 1, 0
        // and 200 ms the value reaches 1 at 100 ms and returns to 0 at 200 ms.
        val animator = ValueAnimator.ofFloat(*array.copyOf())
        animator.duration = duration
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = infinity
        animator.repeatMode = repeatMode
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                val valueFloat = animation?.animatedValue.toString().toFloat()
                valueCallback(valueFloat)
            }
        })
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                complete.invoke()
                animation?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.start()
    }

    /**
     * Runs two linear animators with identical timing side by side, and reports both values
     * together from the second one's updates.
     */
    @SuppressLint("WrongConstant")
    fun animateTwoFloatRanges(from1:Float,to1:Float,from2:Float,to2:Float,valueCallback: ((Float,Float) -> Unit) = {_:Float,_:Float ->},duration: Long = 200,infinity:Int = 0,repeatMode:Int = ValueAnimator.RESTART,complete: (() -> Unit) = {}): ValueAnimator {
        val animator = ValueAnimator.ofFloat(from1,to1)
        val animator2 = ValueAnimator.ofFloat(from2,to2)
        animator?.duration = duration
        animator?.interpolator = LinearInterpolator()
        animator?.repeatCount = infinity
        animator?.repeatMode = repeatMode
        animator2?.duration = duration
        animator2?.interpolator = LinearInterpolator()
        animator2?.repeatCount = infinity
        animator2?.repeatMode = repeatMode
        // Latest value of the first range, reported together with each value of the second
        var value1 = 0f
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                value1 = animation?.animatedValue.toString().toFloat()
            }
        })

        // complete is tied to the first animator only, and only that animator loses its listeners
        // at the end.
        animator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                complete.invoke()
                animation?.removeAllListeners()
            }

            // Cancelling the returned animator also cancels the second, so one handle stops both.
            override fun onAnimationCancel(animation: Animator?) {
                animator2?.cancel()
            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator2?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener{
            override fun onAnimationUpdate(animation: ValueAnimator?) {
                // Each frame of the second animator is paired with the first animator's latest
                // value; before the first one has updated, value1 is still 0f.
                valueCallback(value1,animation?.animatedValue.toString().toFloat())
            }
        })

        animator?.start()
        animator2?.start()
        // Only the first animator is returned; cancelling it stops both through the cancel
        // listener above.
        return animator
    }

    fun scrollChangeAnim(view: View,to:Int,orientation: Orientation,duration: Long = 200, complete: (() -> Unit) = {}){
        // Starts from the view's current offset on the chosen axis, for example scrollY 0
        // animating to 400.
        val animator = if (orientation == Orientation.VERTICAL) ValueAnimator.ofInt(view.scrollY,to) else ValueAnimator.ofInt(view.scrollX,to)
        // Shares currentAnimator with animateViewSize, so cancelAnimation stops whichever of the
        // two was started last.
        currentAnimator = animator
        currentAnimator?.duration = duration
        currentAnimator?.interpolator = AccelerateDecelerateInterpolator()
        currentAnimator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animateValue = animation.animatedValue.toString().toInt()
                if (orientation==Orientation.VERTICAL) {
                    // scrollTo keeps the other axis at its present offset, so only the chosen axis
                    // moves.
                    view.scrollTo(view.scrollX,animateValue)
                }
                else {
                    view.scrollTo(animateValue,view.scrollY)
                }


            }
        })
        currentAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // Because this is also reached after a cancel, complete runs whether the scroll
            // finishes or is stopped through cancelAnimation.
            override fun onAnimationEnd(animation: Animator?) {
                Logger2.log("AnimatorMan  动画执行完毕")
                complete.invoke()
                animation?.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })

        currentAnimator?.start()
    }

}
