/*
 * Fills each product row from its bean: the cover is loaded into the image view, while the SKU
 * name and price come from the bean's sku object, the price shown in euros with two decimals.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.AddPromotionChildBean

/**
 * The products an order promotion applies to (or leaves out): cover, name, SKU and price.
 */
class OrderPromotionHasSelectProductAdapter(data: ArrayList<AddPromotionChildBean>) :
    BindingAdapter<AddPromotionChildBean, OrderPromotionHasSelectProductItemBinding>(R.layout.order_promotion_has_select_product_item, data) {
    override fun bindingConvert(holder: BaseViewHolder, binding: OrderPromotionHasSelectProductItemBinding, position: Int, item: AddPromotionChildBean) {
        ImageLoader.load(item.cover, binding.avator)
        binding.name.text = item.name
        binding.sku.text = item.sku.name
        binding.price.text = "€${item.sku.price.formatAmount(2)}"
    }
}
