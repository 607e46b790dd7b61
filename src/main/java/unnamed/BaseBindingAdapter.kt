package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * 泛型 EntryType: 列表bean,HeadBinding：头部布局binding,NormalBinding:普通item布局的binding
 *
 */
abstract class BaseBindingAdapter<EntryType : SectionItem, HeadBinding : ViewDataBinding, NormalBinding : ViewDataBinding>
    (layoutResId: Int, headResId: Int, data: ArrayList<EntryType>) :
    BaseSectionAdapter<EntryType>(headResId, layoutResId, data), AsyncBundle, NavigationBundle,
    ActionSheetDialog, MessageBundle, LoadingHelper {

    var dataList = arrayListOf<Expandable>()
    lateinit var netGo: NetGo
    var lifecycleOwner: LifecycleOwner? = null

    override lateinit var loadingObjectBundle: LoadingObject


    var attachedNavFragment: BaseNavFragment<*, *, *>? = null
    override val navFragment: BaseNavFragment<*, *, *>?
        get() = attachedNavFragment

    /**
     * calculateDiff
     * 计算前后数据差异
     *
     * @param oldData 旧数据
     * @param newData 新数据
     * @return 默认返回 null
     */
    open fun calculateDiff(oldData: List<Expandable>, newData: List<Expandable>): tu.b? {
        return null
    }

    /**
     * This adapter never exposes an activity through bundleActivity.
     */
    override val bundleActivity: AppCompatActivity?
        get() = null

    override fun convert(
        holder: BaseViewHolder, item: EntryType, payloads: MutableList<out Any>
    ) {
        // The !! makes a null result fail here with NullPointerException instead of inside
        // bindNormalWithPayloads.
        val binding: NormalBinding = dk.a(holder.itemView)!!
        bindNormalWithPayloads(
            holder, binding, holder.adapterPosition, item, payloads
        )
    }

    override val bundleContext: Context?
        get() = context

    override val bundleLifeCycle: Lifecycle?
        get() = lifecycleOwner?.lifecycle


    override fun convertHeader(
        helper: BaseViewHolder, item: SectionItem
    ) {
        val binding: HeadBinding = dk.a(helper.itemView)!!
        bindHead(helper, binding, helper.adapterPosition, item as EntryType)
    }


    abstract fun bindHead(
        helper: BaseViewHolder, headBinding: HeadBinding, positionStart: Int, item: EntryType
    )

    override fun convert(
        holder: BaseViewHolder, item: EntryType
    ) {
        val binding: NormalBinding = dk.a(holder.itemView)!!
        bindNormal(holder, binding, holder.adapterPosition, item)
    }


    /**
     * 负载处理必须在本地方法做
     */
    open fun bindNormalWithPayloads(
        helper: BaseViewHolder, binding: NormalBinding, position: Int, item: EntryType, payloads: List<Any>
    ) {
    }


    private fun initNetAndLoading() {
        loadingObjectBundle = LoadingObject(context, lifecycleOwner)
        netGo = NetGo.create(lifecycleOwner?.lifecycle, getRecyclerView())
    }

    /**
     * 宿主优先取所在的导航Fragment，找不到时使用所在的Activity
     */
    private fun initHost() {
        // navFragment reads attachedNavFragment, so it stays null until the adapter is attached to
        // a RecyclerView.
        val fragment = NavFragmentFinder.find(getRecyclerView()) as BaseNavFragment<*, *, *>?
        attachedNavFragment = fragment
        // With no navigation fragment found, the context must be an AppCompatActivity; any other
        // context type throws ClassCastException here.
        lifecycleOwner = fragment ?: context as AppCompatActivity
    }

    fun refreshAll() {
        // Rebinds every item without a diff.
        this@BaseBindingAdapter.notifyDataSetChanged()
    }

    abstract fun bindNormal(
        helper: BaseViewHolder, binding: NormalBinding, position: Int, item: EntryType
    )


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Logger.d("Adapter生命周期 onAttachedToRecyclerView")
        // initHost must run before initNetAndLoading, because LoadingObject and NetGo both take
        // lifecycleOwner, which is only assigned there.
        initHost()
        setAnimationEnable(true)
        // Item animation plays only the first time each position appears, not on every rebind
        // while scrolling.
        setAnimationFirstOnly(true)
        initNetAndLoading()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger.d("Adapter生命周期 onDetachedFromRecyclerView")
        // loadingObjectBundle is lateinit and only assigned on attach, so this relies on detach
        // always following an attach.
        loadingObjectBundle.dismiss()
    }

}
