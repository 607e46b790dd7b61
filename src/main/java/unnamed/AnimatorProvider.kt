package unnamed

import android.animation.Animator
import android.view.View

/**
 * Supplies animators for a view.
 */
interface AnimatorProvider {
    /** Creates the animators to run on [view].  */
    fun createAnimators(view: View): Array<Animator>
}
