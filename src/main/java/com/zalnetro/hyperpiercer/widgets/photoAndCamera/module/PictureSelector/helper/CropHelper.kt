/*
 * Sends the chosen photo to the system crop action and keeps the output file for getCroppedPath().
 * Both the input and the output are content URIs of this app's FileProvider, under the authority
 * PhotoFileUtils.getAuthority(activity) plus ".image_provider".
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.helper

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import java.io.File
import unnamed.PhotoFileUtils

/**
 * Crops one photo with the system crop screen to the config's crop rectangle; the result comes
 * back to the activity's onActivityResult under request code 19193, the photo in getCroppedPath().
 */
class CropHelper(val activity: Activity, val config: Config) {
    private var croppedFile: File? = null

    fun crop(path: String) {
        val authority = PhotoFileUtils.getAuthority(activity) + ".image_provider"
        // The current time in milliseconds names each crop file, crop_<millis>.jpg, so each call
        // normally gets its own file in the image dir.
        val out = File(PhotoFileUtils.getImageDir(activity), "crop_" + System.currentTimeMillis() + ".jpg")
        PhotoFileUtils.createParentDirs(out)
        croppedFile = out
        val intent = Intent("com.android.camera.action.CROP").apply {
            setDataAndType(FileProvider.getUriForFile(activity, authority, File(path)), "image/*")
            putExtra("crop", "true")
            putExtra("aspectX", config.aspectX)
            putExtra("aspectY", config.aspectY)
            putExtra("outputX", config.outputX)
            putExtra("outputY", config.outputY)
            putExtra("output", FileProvider.getUriForFile(activity, authority, out))
            // These grants let the crop app read the source and write the output through the two
            // URIs.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, 19193)
    }

    /**
     * This is empty until crop() has run on this helper.
     */
    fun getCroppedPath(): String = croppedFile?.absolutePath ?: ""
}
