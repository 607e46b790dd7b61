/*
 * Holds the picker's options as plain mutable fields with defaults. Builder fills one instance
 * through setters that each return the Builder for chaining. CropHelper reads the four crop fields
 * as extras of the crop intent.
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean

import android.graphics.Color
import java.io.Serializable

/**
 * What the photo picker and the camera do: one or several photos (minCount..maxCount), a camera
 * cell in the grid, cropping of a single photo to the crop rectangle, and the title bar's look.
 */
class Config : Serializable {
    var multiSelect = false
    var needCamera = false
    var needCrop = false
    var compress = false
    /**
     * Both counts default to 1, so the range is a single photo unless setMinCount and setMaxCount
     * change it.
     */
    var minCount = 1
    var maxCount = 1
    var normalColor = Color.GRAY
    var selectedColor = Color.BLUE
    var title = ""
    var titleColor = Color.WHITE
    var allPhotoTitle = ""
    /**
     * aspectX to aspectY is the crop ratio, and outputX by outputY is the output size; the
     * defaults crop square to 200 by 200.
     */
    var aspectX = 1
    var aspectY = 1
    var outputX = 200
    var outputY = 200

    class Builder {
        private val config = Config()
        fun setMultiSelect(multiSelect: Boolean) = apply { config.multiSelect = multiSelect }
        fun setShowCamera(showCamera: Boolean) = apply { config.needCamera = showCamera }
        fun setNormalColor(color: Int) = apply { config.normalColor = color }
        fun setSelectedColor(color: Int) = apply { config.selectedColor = color }
        fun setTitle(title: String) = apply { config.title = title }
        fun setTitleColor(color: Int) = apply { config.titleColor = color }
        fun setAllPhotoTitle(title: String) = apply { config.allPhotoTitle = title }
        fun setCropRect(aspectX: Int, aspectY: Int, outputX: Int, outputY: Int) = apply {
            config.aspectX = aspectX
            config.aspectY = aspectY
            config.outputX = outputX
            config.outputY = outputY
        }
        fun setCrop(crop: Boolean) = apply { config.needCrop = crop }
        fun setCompress(compress: Boolean) = apply { config.compress = compress }
        fun setMaxCount(count: Int) = apply { config.maxCount = count }
        fun setMinCount(count: Int) = apply { config.minCount = count }
        /**
         * Returns the Builder's own instance, not a copy, so later setter calls on the same
         * Builder still change it.
         */
        fun build() = config
    }
}
