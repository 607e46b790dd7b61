package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Every item of viewType is rendered by the shared adapter's convertFooter.
 */
class BaseNodeBinder<ITEM : NodeItem>(val viewType: Int, val baseNodeAdapter: BaseDialogAdapter<*, *, *, *, *>) : ScopedTaskHolder() {
    override val itemViewType: Int
        get() = viewType

    override val itemKind: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: NodeItem) {
        // The item view must support data binding; otherwise the !! throws. The star projection
        // takes no footer binding, so the adapter is seen with ViewDataBinding as its footer type.
        (baseNodeAdapter as BaseDialogAdapter<*, *, ViewDataBinding, *, *>).convertFooter(helper, DataBindingUtil.bind<ViewDataBinding>(helper.itemView)!!, item)
    }
}
