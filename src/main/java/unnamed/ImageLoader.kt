package unnamed

import android.widget.ImageView

/**
 * Loads a picture by URL into an image view through ImageLoader2, keeping the view's own scale
 * type. `factory` is ImageLoader2's factory, for a loader with other options.
 */
object ImageLoader {
    val factory = ImageLoader2.Factory

    fun load(url: String?, imageView: ImageView) {
        ImageLoader2.forContext(imageView.context).loadImage(url, imageView, scaleType = imageView.scaleType)
    }
}
