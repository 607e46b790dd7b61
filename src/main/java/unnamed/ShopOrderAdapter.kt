/*
 * Fills one order card each time a list row is bound, writing every field again because a row may
 * have shown another order before.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.view.ShopOrderChildView
import com.selreren.merchant.bean.shop.ShopOrderItem

/**
 * The shop's customer orders: number, state, time, customer, each ordered product and the total.
 */
class ShopOrderAdapter(data: ArrayList<ShopOrderItem>) :
    BindingAdapter<ShopOrderItem, ItemShopOrderBinding>(R.layout.item_shop_order, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemShopOrderBinding, adapterPosition: Int, item: ShopOrderItem) {
        binding.orderNumber.text = item.number
        binding.orderState.text = context.getString(
            when (item.state) {
                // Only 103, 108 and 109 have their own labels; any other state, unknown values
                // included, shows wait_check.
                103 -> R.string.wait_deliver
                108 -> R.string.cancelled
                109 -> R.string.has_finished
                else -> R.string.wait_check
            }
        )
        binding.orderTime.text = DateUtils.convertTime(item.createdAt, "dd/MM/yyyy HH:mm")
        // A null member leaves the name empty.
        binding.customerName.text = item.member?.username
        // Without this, a reused row would keep the previous order's product views. A null item
        // list leaves the list empty.
        binding.goodsList.removeAllViews()
        item.items?.forEach { good ->
            binding.goodsList.addView(ShopOrderChildView(context).apply { setData(good) })
        }
        binding.finalAmount.text = "€" + item.finalAmount.formatAmount(2)
    }
}
