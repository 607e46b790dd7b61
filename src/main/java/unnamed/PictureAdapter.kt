/*
 * Each string in data fills one page: bindingConvert hands it, together with that page's picture
 * view, to ImageLoader. The list given at construction becomes the adapter's data.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R

/**
 * The pictures of a product's banner, one page each.
 */
class PictureAdapter(data: ArrayList<String>) :
    BindingAdapter<String, ProductPictureItemBinding>(R.layout.product_picture_item, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ProductPictureItemBinding, adapterPosition: Int, item: String) {
        ImageLoader.load(item, binding.picture)
    }
}
