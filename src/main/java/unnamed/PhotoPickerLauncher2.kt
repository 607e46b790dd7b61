/*
 * Opens the photo picker activity from an Activity context, passing the caller's config or a built
 * default. The picked results go to the callback. The slide-in animation is set right after
 * launch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config

class PhotoPickerLauncher2 {
    fun pick(context: Context, multiSelect: Boolean = false, crop: Boolean = false, callback: StringListCallback, config: Config? = null){
        // Throws ClassCastException if the context is not an Activity.
        val activity = context as Activity
        val ft = config
        val resultCallback = callback
        // Default config: a single photo, no camera, no crop and no compression
        val config = (ft ?: Config.Builder()
            .setMultiSelect(multiSelect)
            .setShowCamera(false)
            .setNormalColor(Color.GRAY)
            .setSelectedColor(Color.BLUE)
            .setTitle(activity.getString(R.string.hp_photo))
            .setTitleColor(Color.WHITE)
            .setAllPhotoTitle(activity.getString(R.string.hp_all_photo))
            .setCropRect( 1, 1, 200, 200)
            .setCrop(crop)
            .setCompress(false)
            .setMaxCount(1)
            .setMinCount(1)
            .build())

        PhotoPickerActivity.start(activity, config, resultCallback)
        // This must follow the start call so it applies to the transition that start begins.
        activity.overridePendingTransition(R.anim.anim_from_100_0_y_300_translate, R.anim.no_anim_only_placeholder)

    }
}
