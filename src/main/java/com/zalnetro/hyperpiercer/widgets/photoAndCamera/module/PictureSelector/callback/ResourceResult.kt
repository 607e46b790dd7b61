package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.callback

import unnamed.StringListCallback

/**
 * Result of the camera or gallery chosen in SelectView: the paths of the photos.
 */
fun interface ResourceResult : StringListCallback
