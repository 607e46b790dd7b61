/*
 * Shows a supplier's category tree in a BRVAH node adapter. getItemType sends SupplierFirst nodes
 * to a full-span root provider and every other node to the child provider. A root row shows its
 * name, a pluralised goods count and an arrow turned by its expanded state, and a click expands or
 * collapses it. A child click finds its parent among the top nodes and opens the supplier's
 * product list for that pair of categories through the navigation controller.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.bean.supplier.SupplierFirst
import com.selreren.merchant.bean.supplier.SupplierSecond

/**
 * A supplier's categories: each top category a full-width row that expands into its
 * sub-categories, laid out in the grid's columns. A sub-category opens its products.
 */
class CategoryAdapter(val supplierId: String, val supplierName: String) : BaseNodeAdapter() {

    /**
     * The full-span provider makes top rows take every column of the grid, while each child row
     * takes one column.
     */
    init {
        addFullSpanNodeProvider(RootProvider())
        addNodeProvider(ChildProvider())
    }

    /**
     * Any node that is not a SupplierFirst goes to ChildProvider, whose convert casts it to
     * SupplierSecond. The list may therefore hold only these two node types.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is SupplierFirst) ROOT else CHILD

    private inner class RootProvider : BaseNodeProvider() {
        override val itemViewType = ROOT
        override val layoutId = R.layout.item_category_root

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val category = item as SupplierFirst
            // The !! requires the row layout to be a data-binding layout, since bind gives null
            // for any other.
            val binding = DataBindingUtil.bind<ExpandableItemBinding>(helper.itemView)!!
            binding.textView.text = category.name
            // goodsCount both picks the plural form and fills the format argument, so 1 gives the
            // singular text.
            binding.count.text = context.resources.getQuantityString(R.plurals.goods_count, category.goodsCount, category.goodsCount)
            // The arrow follows isExpanded on every bind: 180° when open, 0° when closed.
            binding.expand.rotation = if (category.isExpanded) 180f else 0f
            ImageLoader.load(category.image, binding.imageView)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            // The arguments ask for animation and a refresh of the clicked row, and the null
            // payload means a full rebind.
            expandOrCollapse(position, true, true, null)
        }
    }

    private inner class ChildProvider : BaseNodeProvider() {
        override val itemViewType = CHILD
        override val layoutId = R.layout.item_category_second

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val category = item as SupplierSecond
            val binding = DataBindingUtil.bind<ItemCategorySecondBinding>(helper.itemView)!!
            binding.name.text = category.name
            ImageLoader.load(category.image, binding.image)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            val category = data as SupplierSecond
            // The parent is looked up by id among the top nodes in the adapter's flat data. If
            // none matches, an empty parent name is passed on.
            val parent = this@CategoryAdapter.data.filterIsInstance<SupplierFirst>().firstOrNull { it.id == category.parentId }
            // The destination receives the supplier's id and name plus both category ids and
            // names, with requestType CLASSIC.
            view.findNavController().navigate(
                R.id.supplierDetailsFragment, bundleOf(
                    "requestType" to ProductType.CLASSIC,
                    "supplierId" to supplierId,
                    "supplierName" to supplierName,
                    "pcid" to category.parentId,
                    "ccid" to category.id,
                    "parentName" to (parent?.name ?: ""),
                    "childName" to category.name
                )
            )
        }
    }

    companion object {
        /**
         * These two view types must differ, because getItemType's result picks the provider that
         * declares the same itemViewType.
         */
        const val ROOT = 1
        const val CHILD = 2
    }
}
