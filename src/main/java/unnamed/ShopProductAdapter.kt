/*
 * Binds product rows that show a cover, a name, a 1-based position label, a spec count and a euro
 * price. Each row has a checkbox: a tap writes the item's selection and then notifies the
 * listener. A partial refresh with the payload "isChecked" updates only the checkbox from the
 * item.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.GoodsBean

class ShopProductAdapter(data: ArrayList<GoodsBean>, var listener: ProductCheckedListener) : BindingAdapter<GoodsBean, ItemShopProductItemBinding>(
    R.layout.item_shop_product_item, data
) {
    var idList = HashSet<String>()


    override fun bindingConvert(
        holder: BaseViewHolder, binding: ItemShopProductItemBinding,
        position: Int, item: GoodsBean
    ) {
        ImageLoader.load(item.cover, binding.avator)
        binding.check.isChecked = item.isSelected
        // The position is zero-based, so the first row shows "#1".
        binding.location.text = "#${position + 1}"
        // The checkbox is read after it toggles, so item.isSelected matches the screen before the
        // listener is told.
        binding.check.setOnClickListener {
            item.isSelected = binding.check.isChecked
            listener.onProductChecked(binding.check.isChecked, item.id)
        }
        binding.name.text = item.name
        // Null or empty skus both show 0; otherwise the count is the list size, so three skus show
        // 3.
        if (item.skus == null || item.skus.isNullOrEmpty()) {
            binding.spec.text = String.format(context.getString(R.string.total_x_spec), 0)
        } else {
            binding.spec.text = String.format(
                context.getString(R.string.total_x_spec), item.skus!!.size
            )
        }
        binding.money.setText("€${item.price}")
    }

    override fun bindingConvertPayloads(
        binding: ItemShopProductItemBinding,
        position: Int,
        item: GoodsBean,
        payloads: List<Any>
    ) {
        // Payloads other than "isChecked" change nothing here.
        if (payloads.isEmpty())
            return
        for (payload in payloads) {
            when (payload) {
                "isChecked" -> {
                    binding.check.isChecked = item.isSelected
                }
            }
        }
    }


    interface ProductCheckedListener {
        fun onProductChecked(checked: Boolean, id: String)
    }
}
