/*
 * Base class for custom MenuX content. setBuilder stores the owning MenuX and inflates the
 * subclass layout into this view through data binding, and every attach to a window runs the
 * subclass init. setBuilder must run before the view is attached or measured, because init may use
 * binding and onMeasure reads menuX.
 */
package com.zalnetro.hyperpiercer.widgets.menuX.custombase

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalnetro.hyperpiercer.widgets.menuX.MenuX

abstract class MenuXCustomBase<B : ViewDataBinding> : LinearLayout {
    constructor(context: Context?) : super(context)
    protected lateinit var binding: B
    lateinit var menuX: MenuX

    internal fun setBuilder(menuX: MenuX) {
        this.menuX = menuX

        val inflater: LayoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), this, true)
    }

    abstract fun init()

    abstract fun getLayoutId(): Int

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.init()
    }

    /**
     * Width is forced to exactly menuX.width and height is capped at menuX.height, whatever the
     * parent's specs ask.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(menuX.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(menuX.height, MeasureSpec.AT_MOST)
        )
    }
}
