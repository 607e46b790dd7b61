package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean

import java.io.Serializable

/**
 * A photo of the gallery; the empty one stands for the camera cell. Compared by identity: the
 * grid, the folders and the selection share the same instances.
 */
class Image(var path: String = "", var name: String = "") : Serializable {
    var selected = false
    var focused = false
}
