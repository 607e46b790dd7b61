package unnamed

import java.io.Serializable

/**
 * 项目名称：hyper_piercer
 * 类描述：页面传参
 */
data class ScancodeData(
    val format: BarcodeType,
    val galleryEnable : Boolean
) : Serializable
