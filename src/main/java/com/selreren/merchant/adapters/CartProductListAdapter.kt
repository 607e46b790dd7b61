/*
 * Each row reads one cart line: the goods' name and cover, the name of the SKU whose id matches
 * the line's skuId, and the line's count and finalPrice. The price is shown as the line gives it
 * and is not multiplied by the count here.
 */
package com.selreren.merchant.adapters

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.ItemsBean
import unnamed.BindingAdapter
import unnamed.ImageLoader
import unnamed.ItemCartProductListBinding
import unnamed.formatAmount

/**
 * Every line of the cart being ordered, as the confirm screen's sheet lists them.
 */
class CartProductListAdapter(data: ArrayList<ItemsBean>) :
    BindingAdapter<ItemsBean, ItemCartProductListBinding>(R.layout.item_cart_product_list, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemCartProductListBinding, adapterPosition: Int, item: ItemsBean) {
        binding.name.text = item.goods.name
        // If the goods have no SKU list or none of them matches, the spec shows blank instead of
        // failing.
        binding.spec.text = item.goods.skus?.firstOrNull { it.id == item.skuId }?.name ?: ""
        binding.price.text = "€${item.finalPrice.formatAmount(2)}"
        binding.count.text = "x${item.count}"
        ImageLoader.load(item.goods.cover, binding.image)
    }
}
