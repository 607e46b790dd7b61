/*
 * AnimBuilder block that sets all four slide transitions; NavOptionsInit passes it to anim, so
 * navigations built with those options use these slides.
 */
package unnamed

import androidx.navigation.AnimBuilder
import com.zalnetro.hyperpiercer.R

object SlideAnimInit : (AnimBuilder) -> Unit {
    private fun AnimBuilder.applySlideAnimations() {
        enter = R.anim.slide_right_in  // 进入时右滑入
        exit = R.anim.slide_left_out   // 退出时左滑出
        popEnter = R.anim.slide_left_in   // 返回时左滑入
        popExit = R.anim.slide_right_out  // 返回时右滑出
    }


    override fun invoke(animBuilder: AnimBuilder) {
        animBuilder.applySlideAnimations()
    }
}
