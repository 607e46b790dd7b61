/*
 * Lists the discounts taken off an order, with each row showing the name and the amount as a
 * negative euro value.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.order.DiscountsBean
import com.selreren.merchant.databinding.ItemDiscountEventBinding

/**
 * The discounts taken off an order: name and amount.
 */
class DiscountAdapter(data: ArrayList<DiscountsBean>) :
    BindingAdapter<DiscountsBean, ItemDiscountEventBinding>(R.layout.item_discount_event, data) {
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemDiscountEventBinding, position: Int, item: DiscountsBean) {
        binding.name.text = item.name
        // formatAmount rounds half up to two decimals: 2.345 shows as "-€2.35" and 3.5 as
        // "-€3.50".
        binding.amount.text = "-€${item.amount.formatAmount(2)}"
    }
}
