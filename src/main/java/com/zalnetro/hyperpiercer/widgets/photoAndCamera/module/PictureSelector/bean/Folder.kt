package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean

import java.io.Serializable

/**
 * A folder of photos in the picker's album list.
 */
class Folder : Serializable {
    var name = ""
    var path = ""
    var cover: Image? = null
    var images = arrayListOf<Image>()
    var isSelected = false
}
