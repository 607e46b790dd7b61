package com.selreren.merchant.adapters

import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.order.OrderItem
import unnamed.BindingAdapter
import unnamed.DateUtils
import unnamed.ItemOrderBinding
import unnamed.formatAmount

/**
 * Rows of the order list: supplier, state, number, time, item count and amount. A tap opens the
 * order's detail.
 */
class OrderAdapter(data: ArrayList<OrderItem>) :
    BindingAdapter<OrderItem, ItemOrderBinding>(R.layout.item_order, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemOrderBinding, adapterPosition: Int, item: OrderItem) {
        binding.supplierName.text = item.supplier?.name
        binding.orderState.text = context.getString(stateName(item.state))
        binding.orderNumber.text = context.getString(R.string.order_number_s, item.number)
        binding.orderTime.text = DateUtils.convertTime(item.createdAt, "dd/MM/yyyy HH:mm")
        binding.goodsCount.text = context.getString(R.string.goods_count_d, item.items?.size ?: 0)
        binding.finalMoney.text = "€${item.finalAmount.formatAmount(2)}"
        binding.root.setOnClickListener {
            navigate(R.id.managementDetailFragment, bundleOf("orderId" to item.id))
        }
    }

    /**
     * The state names of the order detail, which shows any other state as waiting for review.
     */
    private fun stateName(state: Int) = when (state) {
        102 -> R.string.audited
        103 -> R.string.order_received
        106 -> R.string.has_delivery
        107 -> R.string.has_done
        108 -> R.string.cancelled
        109 -> R.string.has_finished
        else -> R.string.wait_check
    }
}
