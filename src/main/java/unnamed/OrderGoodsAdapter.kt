/*
 * Fills each goods row of an order from its bean, with prices shown in euros to two decimals
 * through formatAmount.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.OrderGoodsBean
import com.selreren.merchant.databinding.ItemOrderDetailBinding

/**
 * The goods of an order: picture, name, specs, unit price, count and line total.
 */
class OrderGoodsAdapter(data: ArrayList<OrderGoodsBean>) :
    BindingAdapter<OrderGoodsBean, ItemOrderDetailBinding>(R.layout.item_order_detail, data) {
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemOrderDetailBinding, position: Int, item: OrderGoodsBean) {
        ImageLoader.load(item.image, binding.image)
        binding.name.text = item.name
        binding.specs.text = item.specs ?: ""
        // Unit price and line total come from two separate bean fields, finalPrice and
        // finalAmount; the total is read from the bean, not computed here from price times count.
        binding.price.text = "€${item.finalPrice.formatAmount(2)}"
        binding.count.text = "x${item.count}"
        binding.total.text = "€${item.finalAmount.formatAmount(2)}"
    }
}
