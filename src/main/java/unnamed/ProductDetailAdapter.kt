/*
 * Binds a list of GoodsBean items to rows inflated from product_detail_item through
 * BindingAdapter, and each bind calls the private initLoadingAndNet helper.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.GoodsBean
import java.util.ArrayList

class ProductDetailAdapter(data: ArrayList<GoodsBean>) : BindingAdapter<GoodsBean, ProductDetailItemBinding>(R.layout.product_detail_item, data) {
    override fun bindingConvert(holder: BaseViewHolder, binding: ProductDetailItemBinding, i: Int, item: GoodsBean) {
        initLoadingAndNet()

    }

    private fun initLoadingAndNet() {
    }
}
