/*
 * Binds a sectioned list whose header and normal rows use data binding layouts, passing each row's
 * binding, position and item to subclass hooks. On attach to a RecyclerView it finds its host, the
 * enclosing navigation fragment or else the activity. It then builds the loading object and
 * network helper on that host's lifecycle. The host also feeds the navigation, context and
 * lifecycle properties of the implemented interfaces. On detach it dismisses the loading object.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.entity.SectionEntity
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * 泛型 EntryType: 列表bean,HeadBinding：头部布局binding,NormalBinding:普通item布局的binding
 *
 */
abstract class BaseBindingAdapter<EntryType : SectionEntity, HeadBinding : ViewDataBinding, NormalBinding : ViewDataBinding>
    (layoutResId: Int, headResId: Int, data: ArrayList<EntryType>) :
    BaseSectionQuickAdapter<EntryType, BaseViewHolder>(headResId, layoutResId, data), AsyncBundle, NavigationBundle,
    ActionSheetDialog, MessageBundle, LoadingHelper {

    var dataList = arrayListOf<EntryType>()
    lateinit var netGo: NetGo
    var lifecycleOwner: LifecycleOwner? = null

    override lateinit var loadingObject: LoadingObject


    var attachedNavFragment: HPBaseFragment<*, *, *>? = null
    /**
     * Null until the adapter is attached, and stays null when no HPBaseFragment encloses the
     * RecyclerView.
     */
    override val navFragment: HPBaseFragment<*, *, *>?
        get() = attachedNavFragment

    /**
     * calculateDiff
     * 计算前后数据差异
     *
     * @param oldData 旧数据
     * @param newData 新数据
     * @return 默认返回 null
     */
    open fun calculateDiff(oldData: List<EntryType>, newData: List<EntryType>): DiffUtil.DiffResult? {
        // Subclasses may return a DiffUtil result; the default of null means no difference is
        // computed.
        return null
    }

    override val bundleActivity: AppCompatActivity?
        get() = null

    override fun convert(
        holder: BaseViewHolder, item: EntryType, payloads: List<Any>
    ) {
        // The item view must be a data binding layout, or the non-null assertion throws. The
        // position passed on is adapterPosition, which is -1 when the holder has no known
        // position.
        val binding: NormalBinding = DataBindingUtil.bind(holder.itemView)!!
        // Partial updates reach bindNormalWithPayloads, which does nothing unless overridden, so
        // by default a payload refresh leaves the row as it was.
        bindNormalWithPayloads(
            holder, binding, holder.adapterPosition, item, payloads
        )
    }

    override val bundleContext: Context?
        get() = context

    /**
     * Null before the adapter is attached, since lifecycleOwner is set only in initHost.
     */
    override val bundleLifeCycle: Lifecycle?
        get() = lifecycleOwner?.lifecycle


    override fun convertHeader(
        helper: BaseViewHolder, item: EntryType
    ) {
        val binding: HeadBinding = DataBindingUtil.bind(helper.itemView)!!
        bindHead(helper, binding, helper.adapterPosition, item)
    }


    abstract fun bindHead(
        helper: BaseViewHolder, headBinding: HeadBinding, positionStart: Int, item: EntryType
    )

    override fun convert(
        holder: BaseViewHolder, item: EntryType
    ) {
        val binding: NormalBinding = DataBindingUtil.bind(holder.itemView)!!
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
        loadingObject = LoadingObject(context, lifecycleOwner)
        netGo = NetGo.create(lifecycleOwner?.lifecycle, recyclerView)
    }

    /**
     * 宿主优先取所在的导航Fragment，找不到时使用所在的Activity
     */
    private fun initHost() {
        val fragment = FragmentLookup.findFragment(recyclerView) as? HPBaseFragment<*, *, *>
        attachedNavFragment = fragment
        // Without an HPBaseFragment the context must be an AppCompatActivity; the unchecked cast
        // throws for any other context.
        lifecycleOwner = fragment ?: context as AppCompatActivity
    }

    fun refreshAll() {
        this@BaseBindingAdapter.notifyDataSetChanged()
    }

    abstract fun bindNormal(
        helper: BaseViewHolder, binding: NormalBinding, position: Int, item: EntryType
    )


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Logger2.d("Adapter生命周期 onAttachedToRecyclerView")
        // Must run before initNetAndLoading, which reads lifecycleOwner and would otherwise pass
        // null to both helpers.
        initHost()
        animationEnable = true
        isAnimationFirstOnly = true
        initNetAndLoading()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        Logger2.d("Adapter生命周期 onDetachedFromRecyclerView")
        // loadingObject is lateinit and set only on attach, so a detach without a prior attach
        // would throw.
        loadingObject.dismiss()
    }

}
