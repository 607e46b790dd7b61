/*
 * Shows a MenuX popup anchored to a view, filled either from a list of strings or from a custom
 * view. Both overloads set the offsets and width before calling show. When MenuX.create returns
 * null, nothing is shown.
 */
package unnamed

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.zalnetro.hyperpiercer.widgets.menuX.MenuX
import com.zalnetro.hyperpiercer.widgets.menuX.custombase.MenuXCustomBase

/**
 * 项目名称：hyper_piercer
 * 类描述：封装MenuX使用
 */
object MenuXLauncher {
    /**
     * maxHeight defaults to 300 dp, and onClick receives the tapped string and its position in
     * itemList.
     */
    fun show(
        anchor: View,
        itemList: ArrayList<String>,
        maxHeight: Int = dp2px(300),
        matchAnchorWidth: Boolean = false,
        offsetX : Int = 0,
        offsetY : Int = 0,
        onClick: (t: String, position: Int) -> Unit,
    ) {
        MenuX.create(anchor.context)?.also { menu ->
            menu.setOffsetX(offsetX)
            menu.setOffsetY(offsetY)
            // anchor.width is the measured width, which is 0 before layout; otherwise a fixed 192
            // dp is used.
            menu.setWidth(
                if (matchAnchorWidth) anchor.width else dp2px(192)
            )
            menu.show(
                anchor,
                itemList,
                maxHeight = maxHeight,
                onClickItem =  onClick
            )
        }
    }

    fun <B : ViewDataBinding> show(
        anchor: View,
        customView: MenuXCustomBase<B>,
        maxHeight: Int =  dp2px(300),
        offsetX : Int = 0,
        offsetY : Int = 0,
        matchAnchorWidth : Boolean = false,
    ) {
        MenuX.create(anchor.context)?.also { menu ->
            menu.setOffsetX(offsetX)
            menu.setOffsetY(offsetY)
            // The custom view receives the menu before show is called, so it can use the menu
            // while it builds its content.
            customView.setBuilder(menu)
            menu.setWidth(
                if (matchAnchorWidth) anchor.width else dp2px(192)
            )
            val isButton = anchor is Button
            menu.show(
                anchor,
                customView = customView,
                maxHeight = maxHeight
            )
        }
    }
}
