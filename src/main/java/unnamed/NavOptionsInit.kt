/*
 * Reusable NavOptionsBuilder block; invoking it sets the four slide animations defined in
 * SlideAnimInit.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

object NavOptionsInit : (NavOptionsBuilder) -> Unit {
    private fun NavOptionsBuilder.applyAnimations() {
        this.anim(SlideAnimInit)
    }
    override fun invoke(options: NavOptionsBuilder) {
        options.applyAnimations()
    }
}
