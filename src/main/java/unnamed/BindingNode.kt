/*
 * Node provider for one item type that hands each row's rendering to the owning adapter's
 * convertChild.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BindingNode<ITEM : NodeItem>(
    private val itemType: Int,
    val baseNodeAdapter: BaseDialogAdapter<*, *, *, *, ITEM>
) : ScopedTaskHolder() {
    override fun getItemType(): Int {
        return itemType
    }

    /**
     * The row view must already carry a data binding, or the non-null assertion throws.
     */
    override fun convert(helper: BaseViewHolder, item: NodeItem) {
        baseNodeAdapter.convertChild(
            helper,
            DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView)!!,
            item as ITEM
        )
    }

    override fun getLayoutId(): Int {
        return 1
    }
}
