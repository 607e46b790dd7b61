/*
 * Data-binding adapter built on BaseQuickAdapter that ties itself to the lifecycle of its hosting
 * fragment or activity. When attached to a RecyclerView, it finds the enclosing HPBaseFragment, or
 * else uses the context as an AppCompatActivity, as lifecycle owner. It then builds the loading,
 * network and shade objects and, when an owner exists, a BindingHelper. Each convert call goes
 * either to the subclass hooks or to that helper, depending on isHelperEnabled. The lateinit
 * fields can be read only after attachment.
 */
package unnamed

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BindingAdapter<ITEM, VIEWBINDING : ViewDataBinding>(
        @LayoutRes layoutId: Int,
        data: MutableList<ITEM>?
) :
        BaseQuickAdapter<ITEM, BaseViewHolder>(layoutId, data), NavigationBundle, ActionSheetDialog, MessageBundle,
        LoadingHelper,
        TimerBundle, PopupBundle {
    /**
     * Set in initLoadingAndNet during attachment; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shadeKit: ShadeKit

    //父Fragment或Activity的生命周期持有者
    var lifecycleOwner: LifecycleOwner? = null
    override lateinit var loadingObject: LoadingObject
    lateinit var netGo: NetGo
    override var navFragment: HPBaseFragment<*, *, *>? = null

    /**
     * Stays null until attachment and whenever there is no lifecycle owner, in which case the ?.
     * calls below do nothing.
     */
    private var bindingHelper: BindingHelper<VIEWBINDING, ITEM>? = null

    /**
     * The adapter's own list (data), as the adapters read and change it.
     */
    val items: ArrayList<ITEM>
        get() = data as ArrayList<ITEM>

    /**
     * DataBindingUtil.bind returns the binding already attached to the item view or creates one,
     * and the !! requires the item layout to be a data-binding layout. On the helper path,
     * onConvert runs before finishConvert.
     */
    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ITEM) {
        if (!isHelperEnabled()) {
            val binding = DataBindingUtil.bind<VIEWBINDING>(holder.itemView)!!
            bindingConvert(holder, binding, holder.adapterPosition, item)
        } else {
            Logger2.log("recyclerView convert  第${holder.adapterPosition}个")
            bindingHelper?.onConvert(holder, item)
            bindingHelper?.finishConvert()
        }
    }

    /**
     * Payload updates follow the same routing, but the plain bindingConvert hook is not called
     * here.
     */
    @CallSuper
    override fun convert(holder: BaseViewHolder, item: ITEM, payloads: List<Any>) {
        Logger2.log("recyclerView convertpayload  第${holder.adapterPosition}个")
        if (!isHelperEnabled()) {
            val binding = DataBindingUtil.bind<VIEWBINDING>(holder.itemView)!!
            bindingConvertPayloads(binding, holder.adapterPosition, item, payloads)
        } else {
            Logger2.log("recyclerView convertpayload  第${holder.adapterPosition}个")
            bindingHelper?.onConvert(holder, item, payloads)
            bindingHelper?.finishConvertPayload()
        }
    }

    //说明是否使用 BindingHelper
    open fun isHelperEnabled(): Boolean = false

    //默认不计算差异,返回 null
    @CheckResult
    open fun computeDiff(oldData: List<ITEM>, newData: List<ITEM>): DiffUtil.DiffResult? {
        // The default returns null for any pair of lists.
        return null
    }

    /**
     * Empty by default, so payload updates change no views unless a subclass overrides this.
     */
    open fun bindingConvertPayloads(binding: VIEWBINDING, adapterPosition: Int, item: ITEM, payloads: List<Any>) {

    }


    abstract fun bindingConvert(holder: BaseViewHolder, binding: VIEWBINDING, adapterPosition: Int, item: ITEM)


    fun refreshData() {
        notifyDataSetChanged()
    }


    /**
     * Always null in this adapter.
     */
    override val bundleActivity: AppCompatActivity? = null

    override val bundleContext: Context?
        get() = context

    override val bundleLifeCycle: Lifecycle?
        get() = lifecycleOwner?.lifecycle

    /**
     * resolveLifecycle must run first, because initLoadingAndNet and the BindingHelper creation
     * both read lifecycleOwner.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Logger2.log("Adapter生命周期 onAttachedToRecyclerView2,this=$this")

        resolveLifecycle()

        animationEnable = true
        isAnimationFirstOnly = true

        // After this, the BindingHelper is created only if a lifecycle owner was found.
        initLoadingAndNet()

        //模块生命周期初始化
        bindingHelper = lifecycleOwner?.let { BindingHelper(it, this) }
    }

    private fun initLoadingAndNet() {
        loadingObject = LoadingObject(context, lifecycleOwner)
        netGo = NetGo.create(lifecycleOwner?.lifecycle, recyclerView)
        shadeKit = ShadeKit.create(context)
    }

    private fun resolveLifecycle() {
        // The as? cast turns a fragment of any other type into null, which leads to the activity
        // fallback.
        navFragment = FragmentLookup.findFragment(
                recyclerView
        ) as? HPBaseFragment<*, *, *>
        if (navFragment == null) {
            Logger2.log("Adapter生命周期 父fragment=空")
        } else {
            Logger2.log("Adapter生命周期 父fragment=${navFragment!!::class.simpleName}")
        }
        // The fragment is preferred. Otherwise the context must be an AppCompatActivity, or the
        // cast throws, so lifecycleOwner is not null after this line.
        lifecycleOwner = navFragment ?: context as AppCompatActivity

        if (lifecycleOwner == null) {
            Logger2.log("Adapter生命周期 lifecycle=空")
        } else {
            Logger2.log("Adapter生命周期 lifecycle=$lifecycleOwner")
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        bindingHelper?.onDetached(holder)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger2.log("Adapter生命周期 onDetachedFromRecyclerView")
        // Closes any loading indicator still showing once the adapter leaves its RecyclerView.
        loadingObject?.dismiss()
    }
}
