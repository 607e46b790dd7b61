/*
 * Fakes a background-color change by tinting a view's foreground during a transition. The
 * constructor's start color is recorded under BACKGROUND_KEY in the start values. createAnimator
 * then fades a ColorDrawable foreground up to that color while a reveal animation runs. A listener
 * removes the foreground once the set finishes.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * 用前景色来模拟背景色
 *
 * @param startColor start value
 */
class ColorTransition(private val startColor: Int) : Transition() {

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values[BACKGROUND_KEY] = startColor
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // Without both captured states there is nothing to animate, so no animator is created.
        if (startValues == null || endValues == null) {
            return null
        }
        Logger2.log("目标view=${endValues.view}")
        val view = endValues.view;
        // Equals the constructor's startColor, since captureStartValues stored exactly that value
        // under this key.
        val startColor = startValues.values[BACKGROUND_KEY] as Int
        val endColor = endValues.values[BACKGROUND_KEY] as Int?

        view.foreground=ColorDrawable(this.startColor)

        // Interpolates the ARGB channels from 0, fully transparent, up to the start color, so the
        // tint fades in.
        val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), 0, this.startColor)
        colorAnimator.addUpdateListener(ColorUpdateListener(view))
        val animatorSet = AnimatorSet()

        val endView = endValues.view
        val revealAnimator = createRevealAnimator(false, endView, 0, 0)
        // with() starts both animators together, so the set's end, and thus the foreground
        // cleanup, waits for both.
        animatorSet.play(revealAnimator).with(colorAnimator)
        animatorSet.addListener(ClearForegroundListener(view))
        return animatorSet

    }

     /**
      * Applies each interpolated color as a fresh ColorDrawable foreground on every animation
      * frame.
      */
     class ColorUpdateListener(val view: View) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val color = animation.animatedValue as Int
            view.foreground=ColorDrawable(color)
        }
    }

     class ClearForegroundListener(val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // 动画结束，清除残留的前景色
            view.foreground=null
        }
    }

    companion object {
        const val BACKGROUND_KEY = "ColorTransition:change_color:background"
    }


}
