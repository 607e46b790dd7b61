/*
 * Binds gallery images into a photo picker grid, where each cell's check icon shows whether its
 * image is selected. Tapping a thumbnail toggles selection and updates the shared
 * hasSelectedImageList LiveData through ImageSelectionHelper. In multi-select mode the number of
 * picks is capped by config.maxCount. In single-select mode all flags are cleared first and rows
 * are refreshed with the UPDATE_SELECT_STATE payload. Tapping the expand view opens a
 * PreviewFragment over the same data list.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.utils.notifyPayloadChanged
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Image

class GalleryAdapter(
    data: ArrayList<Image>,
    val config: Config,
    var hasSelectedImageList: MutableLiveData<ArrayList<Image>>,
    val positionCall: (position: Int) -> Unit,
    val resultCallback: StringListCallback
) : BindingAdapter<Image, HpPhotoPickerGalleryItemBinding>(R.layout.hp_photo_picker_gallery_item, data) {
    override fun bindingConvertPayloads(
        binding: HpPhotoPickerGalleryItemBinding, position: Int, item: Image, payloads: List<Any>
    ) {
        // Only the first payload is checked; this partial rebind touches the check icon alone and
        // leaves the loaded image as it is.
        if (payloads[0] == "UPDATE_SELECT_STATE") {
            if (item.selected) {
                binding.ivPhotoCheaked.visibility = View.VISIBLE
            } else {
                binding.ivPhotoCheaked.visibility = View.GONE
            }
        }
    }

    override fun bindingConvert(
        holder: BaseViewHolder, binding: HpPhotoPickerGalleryItemBinding, position: Int, item: Image
    ) {
        if (config.multiSelect) {
            binding.ivPhotoCheaked.visibility = View.VISIBLE
        } else {
            binding.ivPhotoCheaked.visibility = View.GONE
        }
        // The icon's visibility mirrors item.selected, and the click handler below reads that
        // visibility as the item's current selection state.
        if (item.selected) {
            binding.ivPhotoCheaked.visibility = View.VISIBLE
        } else {
            binding.ivPhotoCheaked.visibility = View.GONE
        }

        // Posting defers loading until layout, so ivImage.width is measured; width is passed for
        // both dimensions, making a square request.
        binding.ivImage.post {
            ImageLoader2.forContext(
                context
            ).loadImage(item.path, binding.ivImage, R.drawable.hp_photo_picker_glide_placehodler, binding.ivImage.width, binding.ivImage.width, true)

        }
        ViewUtils.setClickEffect(binding.expand)
        binding.expand.setOnClickListener {
            ClickFeedback.getInstance().play(this.context)
            // The adapter's context must be an AppCompatActivity, or this cast throws.
            val hpPhotoPickerHostActivity: AppCompatActivity = this.context as AppCompatActivity
            val previewFragment = PreviewFragment(this.data as ArrayList<Image>, position, config, positionCall, resultCallback)
            hpPhotoPickerHostActivity.supportFragmentManager.beginTransaction().add(
                R.id.activityPhotoPickerParent, previewFragment
            ).addToBackStack(null as String?).commit()

        }

        binding!!.ivImage.setOnClickListener {

            if (config.multiSelect) {
                if (binding.ivPhotoCheaked.visibility == View.GONE) {
                    val arrayList: ArrayList<Image>? = hasSelectedImageList.value
                    if (arrayList != null) {
                        // With maxCount images already selected, a further pick is ignored; a null
                        // list never blocks.
                        if (arrayList.size == config.maxCount) {
                            return@setOnClickListener
                        }
                    }
                    binding.ivPhotoCheaked.visibility = View.VISIBLE
                    item!!.selected = true
                    ImageSelectionHelper.add(hasSelectedImageList, item)
                } else {
                    binding.ivPhotoCheaked.visibility = View.GONE
                    item!!.selected = false
                    Logger2.log("删除条目，位置=${position},item.path=${item.path}")
                    ImageSelectionHelper.remove(hasSelectedImageList, item)
                }
            } else {
                // Clears every item's flag and the shared selection first, so at most one image
                // stays selected.
                this.data.forEach { it.selected = false }
                hasSelectedImageList.value?.clear()
                // Visibility still shows the pre-tap state, so tapping the checked image leaves
                // nothing selected, while tapping another selects it alone.
                if (binding.ivPhotoCheaked.visibility == View.GONE) {
                    item!!.selected = true
                    ImageSelectionHelper.add(hasSelectedImageList, item)
                } else {
                    item!!.selected = false
                    ImageSelectionHelper.remove(hasSelectedImageList, item)
                }
                // Uses the UPDATE_SELECT_STATE path in bindingConvertPayloads, so other rows'
                // icons drop stale checks without reloading images.
                notifyPayloadChanged("UPDATE_SELECT_STATE")

            }
        }
    }

}
