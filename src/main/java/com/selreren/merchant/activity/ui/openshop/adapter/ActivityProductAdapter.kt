package com.selreren.merchant.activity.ui.openshop.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.AddPromotionChildBean
import unnamed.ActivityProductItemBinding
import unnamed.BindingAdapter
import unnamed.ImageLoader
import unnamed.formatAmount

/**
 * The products of a product promotion, one SKU each, with the discount typed into the SKU's value:
 * a percentage off the selling price for type 101, an amount in euros for any other type. Each row
 * shows the final price; the payload "illegal" marks a row whose final price is below what the
 * shop pays the supplier, "batchsetpercent" redraws the discounts after a batch setting.
 */
class ActivityProductAdapter(data: ArrayList<AddPromotionChildBean>, var type: Int = 101) :
    BindingAdapter<AddPromotionChildBean, ActivityProductItemBinding>(R.layout.activity_product_item, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ActivityProductItemBinding, position: Int, item: AddPromotionChildBean) {
        ImageLoader.load(item.cover, binding.avator)
        binding.name.text = item.name
        binding.sku.text = item.sku.name
        binding.price.text = "€${item.sku.price.formatAmount(2)} + €${(sellingPrice(item) - item.sku.price).formatAmount(2)}"
        binding.unit.text = if (type == 101) "%" else "€"
        binding.illegal.visibility = View.GONE
        (binding.discount.tag as? TextWatcher)?.let { binding.discount.removeTextChangedListener(it) }
        binding.discount.setText(if (item.sku.value == 0.0) "" else item.sku.value.toString())
        binding.finalPrice.text = "€${getMinPrice(item).formatAmount(2)}"
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.sku.value = s.toString().toDoubleOrNull() ?: 0.0
                binding.finalPrice.text = "€${getMinPrice(item).formatAmount(2)}"
            }
        }
        binding.discount.tag = watcher
        binding.discount.addTextChangedListener(watcher)
    }

    override fun bindingConvertPayloads(binding: ActivityProductItemBinding, adapterPosition: Int, item: AddPromotionChildBean, payloads: List<Any>) {
        for (payload in payloads) {
            when (payload) {
                "batchsetpercent" -> binding.discount.setText(item.sku.value.toString())
                "illegal" -> binding.illegal.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The SKU's price with the shop's markup: a percentage when there is one, else the amount.
     */
    private fun sellingPrice(item: AddPromotionChildBean): Double =
        if (item.raisePercent != 0.0) item.sku.price * (100 + item.raisePercent) / 100 else item.sku.price + item.raisePrice

    /**
     * The lowest price the customer pays: the selling price less the promotion's discount.
     */
    fun getMinPrice(item: AddPromotionChildBean): Double =
        if (type == 101) sellingPrice(item) * (100 - item.sku.value) / 100 else sellingPrice(item) - item.sku.value
}
