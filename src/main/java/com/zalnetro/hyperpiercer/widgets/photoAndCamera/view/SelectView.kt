/*
 * Offers camera capture or gallery picking, and hands the same ResourceResult callback to
 * whichever source is tapped. init hides buttons based on the two flags, then wires each click to
 * launch its source and dismiss this view.
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.view

import android.app.Activity
import android.content.Context
import android.view.View
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.SelectViewBinding
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.Camera.CameraActivity
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.callback.ResourceResult
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import unnamed.PhotoPickerLauncher2
import unnamed.ViewUtils

class SelectView(
    context: Context,
    val config: Config?,
    private val needCamera: Boolean,
    private val needPictureSelector: Boolean,
    private val resultCallback: ResourceResult,
) : CustomViewBase<SelectViewBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.select_view
    }

    override fun init() {
        // Exactly one flag being true hides the other button; both true or both false leaves both
        // buttons visible.
        if (needCamera && !needPictureSelector) {
            binding.gallery.visibility = View.GONE
        } else if (!needCamera && needPictureSelector) {
            binding.camera.visibility = View.GONE
        }
        ViewUtils.setClickEffect(binding.camera)
        binding.camera.setOnClickListener {
            val picker = CameraActivity
            // The cast throws unless context is an Activity; a null config becomes a default
            // Config here, while the gallery path passes config as given.
            picker.start(context as Activity, config ?: Config.Builder().build(), resultCallback)
            dismiss()
        }
        ViewUtils.setClickEffect(binding.gallery)
        binding.gallery.setOnClickListener {
            val picker = PhotoPickerLauncher2()
            picker.pick(context as Activity, callback = resultCallback, config = config)
            dismiss()
        }
    }
}
