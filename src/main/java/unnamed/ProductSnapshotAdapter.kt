/*
 * Binds cart ItemsBean entries into confirm_product_snapshot_item rows, showing just each item's
 * goods cover image; holder and position go unused, and no text or click handling is set.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.databinding.ConfirmProductSnapshotItemBinding

class ProductSnapshotAdapter(data: ArrayList<ItemsBean>) :
    BindingAdapter<ItemsBean, ConfirmProductSnapshotItemBinding>(R.layout.confirm_product_snapshot_item, data) {
    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ConfirmProductSnapshotItemBinding,
        position: Int,
        item: ItemsBean
    ) {
        ImageLoader.load(item.goods.cover, binding.img)
    }
}
