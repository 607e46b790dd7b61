/*
 * Swaps a view for a loading placeholder and back, using 100 ms scale animations. setLoadingState
 * disables the view and inflates a placeholder. It copies the view's background, padding, size and
 * layout params, tags the placeholder with the view's id and adds it to the same parent.
 * removeLoadingState finds that placeholder by the tag and reverses the swap. The view needs a
 * ViewGroup parent and an id that no sibling shares.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.zalnetro.hyperpiercer.R

/**
 * 项目名称：hyper_piercer
 * 类描述：对控件添加加载状态
 */
fun View.setLoadingState(mode: LoadingState = LoadingState.LIGHT) {
    isEnabled = false

    //创建loadingView并获取lvView
    val loadingView: View = View.inflate(context, R.layout.hp_touch_loading, null)
    loadingView.isEnabled = false
    // removeLoadingState matches on this tag, so sibling views using this must have distinct ids.
    loadingView.setTag(R.id.hp_touch_loading_tag_id, id)
    val loadingBinding = DataBindingUtil.bind<HpTouchLoadingBinding>(loadingView)!!
    val lvView = loadingBinding.hpTouchLoadingLv
    loadingView.background = background
    loadingView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

    //在原View的位置插入loadingView
    val contentParent = (parent as ViewGroup)!!
    // The view's index is used below so that the placeholder can take the view's slot in
    // non-constraint parents.
    val thisIndex = contentParent.indexOfChild(this)
    // Both views share one LayoutParams object, so writing the measured width and height also
    // fixes the original view to that pixel size.
    loadingView.layoutParams = layoutParams
    layoutParams.also {
        it.width = width
        it.height = height
        loadingView.layoutParams = it
    }

    // The placeholder starts at 0.9 so it can grow to 1 after the original view shrinks.
    loadingView.scaleX = 0.9f
    loadingView.scaleY = 0.9f

    // In a ConstraintLayout the placeholder is appended, stays visible at once and keeps the
    // shared constraints. Elsewhere it is inserted hidden at the view's index, which pushes the
    // view one slot later.
    if (contentParent is ConstraintLayout) {
        contentParent.addView(loadingView)
    } else {
        loadingView.visibility = View.GONE
        contentParent.addView(loadingView, thisIndex)
    }

    // Any mode other than DARK gets the light animation.
    when (mode) {
        LoadingState.DARK -> lvView.setAnimation(R.raw.hp_touch_loading_dark)
        else -> lvView.setAnimation(R.raw.hp_touch_loading_light)
    }

    //原View从1f-0.9f，loadingView从0.9f-1f
    AnimatorHelper.customValueAnim(
        from = 1f,
        to = 0.9f,
        valueCallback = { x ->
            scaleX = x
            scaleY = x
        },
        duration = 100L,
        complete = {
            if (contentParent is RelativeLayout) {
                // A RelativeLayout keeps the view INVISIBLE so siblings laid out relative to it
                // stay in place, while GONE elsewhere frees its space for the placeholder.
                visibility = View.INVISIBLE
            } else {
                visibility = View.GONE
            }
            loadingView.visibility = View.VISIBLE
            //动画结束后，loadingView从0.9f-1f
            AnimatorHelper.customValueAnim(
                from = 0.9f,
                to = 1f,
                valueCallback = { x ->
                    loadingView.scaleX = x
                    loadingView.scaleY = x
                },
                duration = 100L)
        })
}

/**
 * 项目名称：hyper_piercer
 * 类描述：移除加载状态
 */
fun View.removeLoadingState() {
    // The view is re-enabled at once, before the animation finishes.
    isEnabled = true

    val contentParent = (parent as ViewGroup)!!

    // Only the first child whose tag equals this view's id is treated as the placeholder.
    val loadingView = contentParent.children.firstOrNull { it.getTag(R.id.hp_touch_loading_tag_id) == id }
    if (loadingView == null){
        Logger2.log("TouchLoadingExtend  未找到loadingView")
        return
    }
    Logger2.log("TouchLoadingExtend  找到loadingView")
    //loadingView从1f-0.9f，原View从0.9f - 1f
    AnimatorHelper.customValueAnim(
        from = 1f,
        to = 0.9f,
        valueCallback = { x ->
            loadingView!!.scaleX = x
            loadingView!!.scaleY = x
        },
        duration = 100L,
        complete = {
            contentParent.removeView(loadingView)
            visibility = View.VISIBLE
            scaleX = 0.9f
            scaleY = 0.9f
            //动画结束后，原View从0.9f-1f
            AnimatorHelper.customValueAnim(
                from = 0.9f,
                to = 1f,
                valueCallback = { x ->
                    scaleX = x
                    scaleY = x
                },
                duration = 100L)
        })
}
