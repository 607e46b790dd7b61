/*
 * A LinearLayout base class for bottom-sheet content views that inflates a data-bound layout and
 * forwards sheet actions to a stored Builder. setBuilder must run first: it stores the builder and
 * inflates getLayoutId() into this view, which fills binding. When the view is attached to a
 * window, it finds a LifecycleOwner: the enclosing HPBaseFragment, or else an AppCompatActivity
 * context. It then creates netGo from that lifecycle and the binding root, and finally calls the
 * subclass's init(). The builder-style methods pass their arguments to the builder and return
 * this, so calls can be chained.
 */
package com.zalnetro.hyperpiercer.widgets.xRayBottomSheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.AsyncBundle
import unnamed.Builder
import unnamed.NavigationBundle
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.widget.myinterface.Mode
import unnamed.FragmentLookup
import unnamed.Logger2
import unnamed.OperationZoneListener
import unnamed.XRayBottomSheet

/**
 * 自定义视图基类， 提供了一些通用方法
 * @param B 视图的ViewBinding
 */
abstract class CustomViewBase<B : ViewDataBinding> (context: Context?) : LinearLayout(context),
    Mode<CustomViewBase<B>>,
    AsyncBundle,
    NavigationBundle {
    /**
     * ViewDataBinding对象
     */
    lateinit var binding: B

    /**
     * 构建器
     */
    private lateinit var builder: Builder

    private lateinit var mp: XRayBottomSheet

    /**
     * 生命周期依附
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * 父Fragment
     */
    var parentFragment: HPBaseFragment<*, *, *>? = null
    /**
     * NetGo
     */
    lateinit var netGo: NetGo

    /**
     * Subclasses return the layout resource that setBuilder inflates into this view.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Called from onAttachedToWindow only after lifecycleOwner, parentFragment and netGo are set,
     * so subclasses can use binding and netGo here.
     */
    abstract fun init();

    /**
     * 保存构建器与所属的BottomSheet，并填充布局
     */
    @CallSuper
    internal fun setBuilder(builder: Builder, mp: XRayBottomSheet) {
        this.builder = builder
        this.mp = mp

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true adds the inflated layout as a child of this view.
        // binding is assigned only here, so attaching the view before setBuilder makes initBundles
        // throw on the uninitialized lateinit property.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            this,
            true
        )
    }



    /**
     * 解析LifecycleOwner
     */
    @SuppressLint("CustomViewStyleable")
    private fun initLifecycle() {
        try {
            // Any exception, including a ClassCastException when the found fragment is not an
            // HPBaseFragment, falls through to the context check. In that case parentFragment
            // keeps its previous value.
            val parentFragment = FragmentLookup.findFragment(this) as HPBaseFragment<*, *, *>

            lifecycleOwner = parentFragment
            this.parentFragment = parentFragment
        }catch (e: Exception) {
            // If the context is not an AppCompatActivity either, lifecycleOwner stays null and
            // netGo is created with a null lifecycle.
            if(context is AppCompatActivity) {
                lifecycleOwner = context as AppCompatActivity
            } else {
                Logger2.log("无法获取lifecycleOwner")
            }
        }
    }

    /**
     * 初始化NetGo
     */
    private fun initBundles() {
        // Runs on every attach, so re-attaching the view creates a new NetGo bound to the current
        // lifecycle.
        netGo = NetGo.create(lifecycleOwner?.lifecycle, binding.root)
    }

    /**
     * Null until onAttachedToWindow has resolved an owner.
     */
    override val bundleLifeCycle: Lifecycle?
        get() = lifecycleOwner?.lifecycle

    override val bundleActivity: AppCompatActivity?
        get() {
            return null
        }

    override val bundleContext: Context?
        get() {
            return null
        }
    override val navFragment: HPBaseFragment<*, *, *>?
        get() = parentFragment

    /**
     * The order matters: initBundles reads lifecycleOwner, and init runs last so subclasses see
     * both values ready.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 解析LifecycleOwner
        initLifecycle()
        // 初始化NetGo
        initBundles()

        // 初始化视图
        init()
    }

//------------------------------------------ 视图操作 ----------------------------------------

    override fun dismiss() {
        // Like every builder call here, this throws if setBuilder has not run yet.
        builder.dismiss()
    }

    override fun show() {
        builder.show()
    }


    //------------------------------------------ 构建 --------------------------------------------
    override fun cancelable(enable: Boolean): CustomViewBase<B> {
        builder.cancelable(enable)

        // Returning this lets calls chain, e.g. view.cancelable(false).setOperationZone(l).show().
        return this
    }

    override fun setOperationZone(listener: OperationZoneListener): CustomViewBase<B> {
        builder.setListener(listener)

        return this
    }

    override fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener): CustomViewBase<B> {
        builder.onDismissListener(onDismissListener)

        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        // Every branch passes the unchanged specs to super, so measuring is the same as in
        // LinearLayout; the branches differ only in what they log.
        when (heightSpecMode) {
            MeasureSpec.UNSPECIFIED -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                Logger2.log("测量模式  CustomViewBase MeasureSpec.UNSPECIFIED");
            }
            // 表示父容器的大小是确定的，并且子视图应该使用它来作为它的测量结果
            MeasureSpec.EXACTLY -> {
                Logger2.log("测量模式  CustomViewBase MeasureSpec.EXACTLY");
                Logger2.log(("测量模式  CustomViewBase 父布局高度=" + (parent as ViewGroup).measuredHeight));

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            // 表示父容器的大小是未确定的（wrap_content），为当前子视图提供布局上限
            MeasureSpec.AT_MOST -> {
                Logger2.log("测量模式  CustomViewBase MeasureSpec.AT_MOST");
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }

        // Logs the height from the spec, not the measured result, so under UNSPECIFIED this can be
        // 0.
        Logger2.log("测量模式  CustomViewBase 具体尺寸=" + heightSpecSize);
    }

}
