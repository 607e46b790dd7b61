package com.zalnetro.hyperpiercer.widgets.menuX

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpMenuxLayoutBinding
import com.zalnetro.hyperpiercer.widgets.menuX.custombase.MenuXCustomBase
import unnamed.MenuXListAdapter

/**
 * Popup menu dropped under its anchor: a list of texts or a custom view. The width is set by the
 * caller; height is the largest the content may take while showing, then the height it took.
 */
class MenuX(val context: Context) : PopupWindow(context) {
    private val binding: HpMenuxLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hp_menux_layout, null, false)
    private var offsetX = 0
    private var offsetY = 0

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setOffsetX(offsetX: Int) {
        this.offsetX = offsetX
    }

    fun setOffsetY(offsetY: Int) {
        this.offsetY = offsetY
    }

    /**
     * A tap on an item calls onClickItem with its text and position, then closes the menu.
     */
    fun show(anchor: View, itemList: ArrayList<String>, maxHeight: Int, onClickItem: (String, Int) -> Unit) {
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.adapter = MenuXListAdapter(this, itemList, null, onClickItem)
        show(anchor, maxHeight)
    }

    fun <B : ViewDataBinding> show(anchor: View, customView: MenuXCustomBase<B>, maxHeight: Int) {
        binding.menuList.visibility = View.GONE
        binding.customContainer.addView(customView)
        show(anchor, maxHeight)
    }

    private fun show(anchor: View, maxHeight: Int) {
        // the content is measured at the menu's width and at most maxHeight tall (a custom view
        // reads both from the menu)
        height = maxHeight
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        )
        height = contentView.measuredHeight
        showAsDropDown(anchor, offsetX, offsetY)
    }

    companion object {
        /**
         * Null when the context is an activity that is going away.
         */
        fun create(context: Context): MenuX? {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
            return MenuX(context)
        }
    }
}
