/*
 * Binds each chosen Image: it loads the image's path with a placeholder, sets a tap that passes
 * the item to onClick, and frames the focused item. The frame colour is set in
 * bindingConvertPayloads, so a payload update can redraw the frame alone. A full bind calls that
 * method with an empty payload list.
 */
package unnamed

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Image

/**
 * The strip of chosen photos under the preview; the photo on screen is framed, a tap shows it.
 */
class SelectedImageAdapter(data: ArrayList<Image>, val onClick: (Image) -> Unit) :
    BindingAdapter<Image, HpPhotoPickerPreviewSelectedImageItemBinding>(R.layout.hp_photo_picker_preview_selected_image_item, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: HpPhotoPickerPreviewSelectedImageItemBinding, adapterPosition: Int, item: Image) {
        ImageLoader2.forContext(context).loadImage(item.path, binding.selectedImage, R.drawable.hp_photo_picker_glide_placehodler)
        binding.selectedImage.setOnClickListener { onClick(item) }
        bindingConvertPayloads(binding, adapterPosition, item, listOf())
    }

    override fun bindingConvertPayloads(binding: HpPhotoPickerPreviewSelectedImageItemBinding, adapterPosition: Int, item: Image, payloads: List<Any>) {
        // A focused item gets the fixed colour as its background, and every other item is reset to
        // transparent, so a recycled row keeps no old frame.
        binding.selectedImage.setBackgroundColor(if (item.focused) Color.parseColor("#2E7D32") else Color.TRANSPARENT)
    }
}
