/*
 * Provides a toolbar view whose left button, title, right button and optional custom content come
 * from an inflated data-binding layout rather than from the standard toolbar children. Each
 * constructor runs the same three steps: inflate the layout, read XML attributes into colors,
 * texts, icons and a type code, then apply the type code's flags to show views, attach click
 * listeners and insert the custom content. The chained setters later change the same fields and
 * push them straight into the bound views. Left and right clicks play a feedback sound, then call
 * the left or right action on the hosting fragment or activity.
 */
package com.zalnetro.hyperpiercer.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpMatrixBarViewBinding
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import androidx.fragment.app.FragmentManager
import unnamed.ClickFeedback
import unnamed.Logger2
import unnamed.MatrixBarBundle
import unnamed.StringUtils

/**
 * Every constructor inflates binding before reading attributes, because the tint helpers called
 * from initAttributes write to the bound views.
 */
class MatrixBar : Toolbar {
    private var customView: View? = null
    lateinit var binding: HpMatrixBarViewBinding


    /**
     * A value of 0 means no custom layout was given; getContentView and getContentViewBinding then
     * return null.
     */
    private var customLayoutResource = 0
    private var rightColor: Int = Color.parseColor("#333333")
    private var leftColor: Int = Color.parseColor("#333333")
    private var centerColor: Int = Color.parseColor("#333333")
    /**
     * These defaults are read through context while the instance is built, after the superclass
     * constructor has run, and XML attributes may replace them.
     */
    private var leftResource: Drawable? = context.getDrawable(R.drawable.ic_hp_return)
    private var rightResource: Drawable? = context.getDrawable(R.drawable.ic_hp_default_right)
    private var leftText: String = context.getString(R.string.hp_cancel)
    private var rightText: String = context.getString(R.string.hp_sure)
    /**
     * Type code read by initProperity as per-digit flags; it defaults to 3 both here and when the
     * hp_type attribute is missing.
     */
    private var type = 3

    /**
     * initAttributes must come before initProperity, which reads the type, colors, texts, icons
     * and layout resource it fills in.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addChild()
        initAttributes(context, attrs)
        initProperity()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addChild()
        initAttributes(context, attrs)
        initProperity()
    }

    private fun addChild() {
        // Attaches the inflated layout directly to this toolbar (attachToRoot true), so its views
        // become children of the bar.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            R.layout.hp_matrix_bar_view, this, true
        ) as HpMatrixBarViewBinding
        //设置内间距为0
        setContentInsetsRelative(0, 0)
    }

    /**
     * The color is applied both to the text and, as a tint list, to any compound drawable, so
     * icons and text share one color.
     */
    private fun applyLeftTint() {
        binding.leftText.setCompoundDrawableTintList(ColorStateList.valueOf(leftColor))
        binding.leftText.setTextColor(leftColor)
    }

    private fun applyRightTint() {
        binding.rightText.setCompoundDrawableTintList(ColorStateList.valueOf(rightColor))
        binding.rightText.setTextColor(rightColor)
    }

    private fun applyTitleTint() {
        binding.title.setCompoundDrawableTintList(ColorStateList.valueOf(centerColor))
        binding.title.setTextColor(centerColor)
    }

    /**
     * 获取ContentView
     * @return
     */
    fun getContentView(): View? {
        return if (customLayoutResource == 0) null else customView
    }

    // 获取内容布局的databinding
    fun <B : ViewDataBinding> getContentViewBinding(): B? {
        // The binding type B is whatever the caller asks for; DataBindingUtil.bind is run on the
        // already inflated custom view each time this is called.
        return if (customLayoutResource == 0) null else DataBindingUtil.bind(customView!!)
    }


    /**
     * get Matrix Bar Left TextView
     *
     * @return TextView
     */
    fun getLeftView(): TextView {
        return binding.leftText
    }

    /**
     * get Matrix Bar Right TextView
     *
     * @return TextView
     */
    fun getRightView(): TextView {
        return binding.rightText
    }

    /**
     * get Matrix Bar Title TextView
     *
     * @return TextView
     */
    fun getTtileView(): TextView {
        return binding.title
    }



    /**
     * Replacing the height spec with UNSPECIFIED and size 0 lets the bar take the height its
     * content asks for, even when the parent offers an exact or at-most height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        //高度不受父容器约束
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
    }

    /**
     * Any call that arrives before addChild has assigned binding makes the lateinit access throw;
     * the exception is swallowed, so only the superclass keeps that title, and initProperity later
     * copies it into binding.title when the title flag is set.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        try {
            binding.title.text = title
        } catch (e: UninitializedPropertyAccessException) {
        }

    }

    private fun initAttributes(context: Context, attr: AttributeSet?) {
        val a = context.obtainStyledAttributes(attr, R.styleable.MatrixBar)
        // A missing hp_inner_layout attribute leaves 0, which means there is no custom content.
        customLayoutResource = a.getResourceId(R.styleable.MatrixBar_hp_inner_layout, 0)

        leftColor = a.getColor(R.styleable.MatrixBar_hp_leftcolor, leftColor)
        centerColor = a.getColor(R.styleable.MatrixBar_hp_centercolor, centerColor)
        rightColor = a.getColor(R.styleable.MatrixBar_hp_rightcolor, rightColor)
        // getString and getDrawable return null when an attribute is absent, so the Elvis
        // fallbacks keep the defaults from the field initializers.
        leftText = a.getString(R.styleable.MatrixBar_hp_leftText) ?: leftText
        rightText = a.getString(R.styleable.MatrixBar_hp_rightText) ?: rightText
        leftResource = a.getDrawable(R.styleable.MatrixBar_hp_leftIcon) ?: leftResource
        rightResource = a.getDrawable(R.styleable.MatrixBar_hp_rightIcon) ?: rightResource
        type = a.getInt(R.styleable.MatrixBar_hp_type, 3)

        // A theme color of 0 means not set; any other value, for example opaque red, replaces all
        // three per-side colors read above.
        val theme = a.getColor(R.styleable.MatrixBar_hp_themecolor,0)

        if (theme !=0){
            leftColor = theme
            centerColor = theme
            rightColor = theme
        }

        applyLeftTint()
        applyTitleTint()
        applyRightTint()

        // The TypedArray is recycled only after every value has been read, since it must not be
        // used after recycle.
        a.recycle()
    }

    private fun click(left: Boolean) {

        // The feedback sound plays before the receiver is looked up, so it plays even when no
        // receiver is found.
        val s = ClickFeedback.getInstance()
        s.play(context)
        // If findFragment throws IllegalStateException, or the fragment is not a MatrixBarBundle,
        // the hosting context is tried instead. Any other context type gives null, and the click
        // then does nothing. Only runtime exceptions from the fragment lookup are caught.
        val act = try {
            FragmentManager.findFragment<androidx.fragment.app.Fragment>(this) as MatrixBarBundle
        } catch (e: RuntimeException) {
            try {
                context as HPBaseActivity<*>
            } catch (e: Exception) {
                null
            }
        }
        // act is null-checked, so a click without a fragment or activity receiver is ignored.
        if (left) {
            act?.onTitleBarLeftAction()
        } else {
            act?.onTitleBarRightAction()
        }
    }

    /***
     * 设置右边按钮文字
     * @param text
     * @return
     */
    fun setRightText(text: String): MatrixBar {
        this.rightText = text
        binding.rightText.text = text
        return this
    }

    /***
     * 设置右边按钮图标
     * @param resource
     * @return
     */
    fun setRightImg(resource: Drawable): MatrixBar {
        rightResource = resource
        // The icon goes into the start compound slot and the text is cleared, so the button then
        // shows only the icon; the tint from applyRightTint stays on the TextView.
        binding.rightText.setCompoundDrawablesWithIntrinsicBounds(rightResource, null, null, null)
        binding.rightText.text = ""
        return this
    }



    /***
     * 分别设置三个控件的颜色
     * @param leftColor
     * @param centerColor
     * @param rightColor
     * @return
     */
    fun setThemeColor(leftColor: Int, centerColor: Int, rightColor: Int): MatrixBar {
        // All three fields are updated first and then pushed to the views, so later changes to a
        // button keep these colors.
        this.leftColor = leftColor
        this.centerColor = centerColor
        this.rightColor = rightColor
        applyLeftTint()
        applyTitleTint()
        applyRightTint()
        return this
    }

    fun setThemeColor(color: Int):MatrixBar{
        return setThemeColor(color,color,color)
    }
    fun setRightImg(resourceId: Int): MatrixBar {

        // Resolving through context.theme lets theme attributes inside the drawable resolve.
        rightResource = resources.getDrawable(resourceId, context.theme)
        binding.rightText.setCompoundDrawablesWithIntrinsicBounds(rightResource, null, null, null)
        binding.rightText.text = ""
        return this
    }

    /***
     * 右边按钮是否可视
     * @param v true
     */
    fun setRightVisible(v: Boolean) {
        if (!v) {
            // GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
            binding.rightText.visibility = View.GONE
        } else {
            binding.rightText.visibility = View.VISIBLE
        }
    }

    /***
     * 设置左面按钮图标
     * @param resourceId
     * @return
     */
    fun setLeftImg(resourceId: Int): MatrixBar {
        leftResource = resources.getDrawable(resourceId, context.theme)
        binding.leftText.setCompoundDrawablesWithIntrinsicBounds(leftResource, null, null, null)
        binding.leftText.text = ""
        return this
    }

    /***
     * 设置左边按钮图标
     * @param resource
     * @return
     */
    fun setLeftImg(resource: Drawable): MatrixBar {
        leftResource = resource
        binding.leftText.setCompoundDrawablesWithIntrinsicBounds(leftResource, null, null, null)
        binding.leftText.text = ""
        return this
    }

    /***
     * 设置左边按钮文字
     * @param text
     * @return
     */
    fun setLeftText(text: String): MatrixBar {
        leftText = text
        binding.leftText.text = text
        return this
    }


    /***
     * 左面按钮是否可视
     * @param v true
     */
    fun leftVisibility(v: Boolean) {
        if (!v) {
            binding.leftText.visibility = View.GONE
        } else {
            binding.leftText.visibility = View.VISIBLE
        }
    }

    /**
     * A supplied view takes precedence over the resource id; with neither, customView keeps its
     * previous value.
     */
    private fun asCustom(view: View?, rid: Int) {
        if (null == view && rid == 0) return
        // Inflating with a null parent drops the root layout params of the resource; the addView
        // calls in initProperity supply new ones.
        customView = view ?: View.inflate(context, rid, null)
    }

    private fun initProperity() {
        Logger2.log("matrix type=" + type)
        /*
         * 第0位: 1-右按钮可视
         * 第1位: 1-中间文字可视
         * 第2位: 1-左按钮可视
         * 第3位: 1-右按钮文字 否则-右按钮图标
         * 第4位: 1-左按钮文字 否则-左按钮图标
         * 第5位: 1-加载中间自定义布局
         * 第6位: 1-自定义视图放入customContainer 否则放入customTilteLayout
         */
        if (Integer.parseInt(StringUtils.digitAt(type, 0)) == 1) {
            // Visibility flags only switch views on and attach listeners; when a flag is not 1 the
            // view keeps whatever visibility the inflated layout gives it.
            binding.rightText.visibility = View.VISIBLE
            binding.rightText.setOnClickListener { click(false) }
        }
        if (Integer.parseInt(StringUtils.digitAt(type, 1)) == 1) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
        if (Integer.parseInt(StringUtils.digitAt(type, 2)) == 1) {
            binding.leftText.visibility = View.VISIBLE
            binding.leftText.setOnClickListener { click(true) }
        }
        // Each flag counts as set only when the digit from StringUtils.digitAt parses to exactly
        // 1; a non-numeric result makes Integer.parseInt throw NumberFormatException.
        if (Integer.parseInt(StringUtils.digitAt(type, 3)) == 1) {
            binding.rightText.setTextColor(rightColor)
            binding.rightText.text = rightText
        } else {
            binding.rightText.setCompoundDrawablesWithIntrinsicBounds(rightResource, null, null, null)
        }
        if (Integer.parseInt(StringUtils.digitAt(type, 4)) == 1) {
            binding.leftText.setTextColor(leftColor)
            binding.leftText.text= leftText
        } else {
            binding.leftText.setCompoundDrawablesWithIntrinsicBounds(leftResource, null, null, null)
        }
        // If the custom-layout flag is unset, customView stays null and both branches below return
        // without adding anything.
        if (Integer.parseInt(StringUtils.digitAt(type, 5)) == 1) {
            asCustom(null, customLayoutResource)
        }
        if (Integer.parseInt(StringUtils.digitAt(type, 6)) == 1) {
            if (customView == null)
                return
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, centered within the
            // container.
            val customParams = Toolbar.LayoutParams(-1, -2, Gravity.CENTER)
            binding.customContainer.addView(customView, customParams)
        } else {
            if (customView == null)
                return
            // Only this branch makes its container visible; customContainer keeps the visibility
            // the layout gives it.
            binding.customTilteLayout.visibility = View.VISIBLE
            val customParams = Toolbar.LayoutParams(-1, -2, Gravity.CENTER)
            binding.customTilteLayout.addView(customView, customParams)
        }
    }


}
