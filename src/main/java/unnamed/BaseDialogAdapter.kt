/*
 * Abstract base for node-tree adapters shown in a dialog task: each item goes to a root,
 * second-level or footer binding by its node class, and subclasses fill in the three convert
 * methods. The constructor builds a ChildNodeProvider and a BindingNode bound to this adapter and
 * passes them to handleEvent and addChildProvider. It does the same with a BaseNodeBinder through
 * loading, but only when viewType is non-zero. Attaching to a RecyclerView first resolves the host
 * fragment or activity as lifecycle owner, then builds the LoadingObject and NetGo from it.
 * Detaching dismisses the loading object.
 */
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
 * 多层级节点适配器，按节点类型分发到根视图、二级视图与底部视图
 */
abstract class BaseDialogAdapter<RootViewBinding : ViewDataBinding, SecondViewBinding : ViewDataBinding, FooterViewBinding : ViewDataBinding, ParentBeanType : NodeItem, ChildBeanType : NodeItem>
    (depth: Int, itemType: Int, viewType: Int = 0) : DialogTask(),
    AsyncBundle, NavigationBundle, ActionSheetDialog, EventHandler, LoadingHelper{
    /**
     * Stays null until onAttachedToRecyclerView runs resolveActivity.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var hostFragment: BaseBindingFragment<*,*,*>? = null
    /**
     * Lateinit, so reading loadingObject before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingObjectBundle: LoadingObject
    lateinit var netGo: NetGo

    var parentAdapter: ChildNodeProvider<ParentBeanType, ChildBeanType> = ChildNodeProvider(depth, this)
    var childAdapter: BindingNode<ChildBeanType> = BindingNode(itemType, this)

    override val navFragment: BaseBindingFragment<*, *, *>?
        get() = hostFragment

    override val loadingObject: LoadingObject?
        get() = loadingObjectBundle

    override val bundleContext: Context?
        get() = context

    override val bundleLifeCycle: Lifecycle?
        get() = lifecycleOwner?.lifecycle

    /**
     * Returns null; the activity is reached only through context in resolveActivity.
     */
    override val bundleActivity: AppCompatActivity?
        get() = null

    init {
        parentAdapter.run {
            handleEvent(this)
        }
        childAdapter.run {
            addChildProvider(this)
        }
        // With the default viewType of 0, no BaseNodeBinder is created.
        if (viewType != 0) {
            BaseNodeBinder(viewType, this).run {
                loading(this)
            }
        }
    }

    private fun initLoadingAndNetGo() {
        loadingObjectBundle = LoadingObject(context, lifecycleOwner)
        netGo = NetGo.create(lifecycleOwner?.lifecycle, hostView())
    }

    private fun resolveActivity() {
        val fragment = findHostFragment(hostView()) as BaseBindingFragment<*, *, *>?
        /**
         * 区分通过Fragment或者Activity开启的弹窗类型绑定不同的LifeCycleOwner
         */
        hostFragment = fragment
        // Without a host fragment, the context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        lifecycleOwner = fragment ?: context as AppCompatActivity
    }

    abstract fun convertParent(holder: BaseViewHolder, binding: RootViewBinding, item: ParentBeanType)
    abstract fun convertChild(holder: BaseViewHolder, binding: SecondViewBinding, item: ChildBeanType)
    abstract fun convertFooter(holder: BaseViewHolder, binding: FooterViewBinding, item: NodeItem)

    /**
     * Item class gives the view type: RootNodeItem 0, SecondNodeItem 1, FooterNodeItem 2, anything
     * else -1; for data [Root, Second, Footer], position 2 yields 2.
     */
    override fun getItemViewType(data: List<NodeItem>, position: Int): Int {
        return when (data[position]) {
            is RootNodeItem -> 0
            is SecondNodeItem -> 1
            is FooterNodeItem -> 2
            else -> -1
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Must come before initLoadingAndNetGo, which builds LoadingObject and NetGo from
        // lifecycleOwner; swapped, both would receive null.
        resolveActivity()
        setAnimationEnabled(true)
        setFirstOnlyEnabled(true)
        initLoadingAndNetGo()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        loadingObject?.dismiss()
    }


}
