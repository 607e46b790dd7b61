/*
 * Helpers that switch system bar modes for a window or view. Some overwrite the decor view's
 * system UI visibility flags wholesale, while others add or clear window flags for translucent or
 * colored bars. Because the visibility setters replace every flag, calling one undoes what an
 * earlier one set.
 */
package unnamed

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat

/**
 * Hides the navigation bar and lays the content out fullscreen.
 */
fun Window.hideNavigationBarAndFullScreen() {
    // Sticky immersive mode: the navigation bar stays hidden and a swipe shows it only briefly,
    // while content is laid out as if the bars were absent.
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )
}

fun Window.makeContentFullscreen() {
    // requestFeature must run before the content view is set, or the platform throws.
    requestFeature(Window.FEATURE_NO_TITLE)
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

fun Window.makeContentExtendToNavigationBar() {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
}

fun Window.showNavigationBarAndFullScreen() {
    decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
}

fun Window.setNavigationBarTranslate() {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
}

fun Window.realFullscreen() {
    // FLAG_FULLSCREEN is merged into the current attributes and reassigned so the window applies
    // it; LAYOUT_NO_LIMITS lets content extend past screen decorations.
    attributes = attributes.apply { flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN }
    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
}

fun Window.clearContentExtendToNavigationBar(color: Int) {
    setNavigationBarColorX(color)
}

fun Window.setNavigationBarColorX(color: Int) {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    // Translucent navigation is cleared because while it is set the navigation bar color has no
    // effect.
    navigationBarColor = color
}

fun View.statusBarTextDark() {
    // A light status bar appearance means dark icons and text; nothing happens if the view has no
    // insets controller.
    ViewCompat.getWindowInsetsController(this)?.isAppearanceLightStatusBars = true
}

fun View.statusBarTextLight() {
    ViewCompat.getWindowInsetsController(this)?.isAppearanceLightStatusBars = false
}
