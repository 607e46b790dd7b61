/*
 * Extension on MatrixBar that fades its background, title view and the collapsing toolbar's
 * content scrim in step with app bar scrolling. It first hides the background and title, then
 * registers one listener on the app bar. IDLE offset callbacks scale alpha and blend the scrim
 * color in proportion to the offset. COLLAPSED and EXPANDED state callbacks snap them to fully
 * opaque or fully transparent.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zalnetro.hyperpiercer.ui.MatrixBar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun MatrixBar.setCollaspingLayout(

    appBarLayout:AppBarLayout,
    collapsingToolbar:CollapsingToolbarLayout,
    @ColorInt contentScrimColor:Int,
    @ColorInt statusBarScrimColor: Int = Color.TRANSPARENT
){

    // Only a non-transparent color is applied, so the default leaves the toolbar's existing status
    // bar scrim untouched.
    if (statusBarScrimColor != Color.TRANSPARENT){
        collapsingToolbar.statusBarScrim = ColorDrawable(statusBarScrimColor)
    }


    var hasBackground = true

    // hasBackground is captured once here, so a background set later is never faded by the
    // listener.
    if (background == null){
        hasBackground = false
    }else{
        background.alpha = 0//255为不透明，0为完全透明
    }

    getTtileView().alpha = 0f

    var lastOffset = -1f
    appBarLayout.addOnOffsetChangedListener(object : OffsetChangedListener(){
        override fun onOffset(state: OffsetChangedListener.State?, offset: Float) {

            if (state == OffsetChangedListener.State.IDLE){
                // Skips repeated identical offsets; lastOffset starts at -1, so any first callback
                // with another offset is applied.
                if (offset == lastOffset) return
                lastOffset = offset
                if (hasBackground){
                    // The offset is treated as a 0–1 fraction: 0.5 gives (255 * 0.5).toInt() =
                    // 127.
                    background.alpha = (255 * offset).toInt()
                }

                getTtileView().alpha = offset

                // The scrim blends from transparent toward contentScrimColor by the same fraction,
                // so it matches the background and title fade.
                collapsingToolbar.setContentScrimColor(
                    ArgbEvaluator().evaluate(
                        offset,
                        ContextCompat.getColor(context, android.R.color.transparent),
                        contentScrimColor
                    ) as Int
                )
            }
        }

        override fun onStateChanged(layout: AppBarLayout?, state: OffsetChangedListener.State?) {
            if (state == OffsetChangedListener.State.COLLAPSED){
                if (hasBackground){
                    background.alpha = 255
                }
                collapsingToolbar.setContentScrimColor(contentScrimColor)
            }else if (state == OffsetChangedListener.State.EXPANDED){
                if (hasBackground){
                    background.alpha = 0
                }
                collapsingToolbar.setContentScrimColor(ContextCompat.getColor(context, android.R.color.transparent))
            }
        }

    })
}
