package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picture from its URL into an image view (Glide), with an optional placeholder shown
 * meanwhile and on failure.
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(url: String?, imageView: ImageView, placeholder: Int = 0) {
        var request = Glide.with(imageView).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }
}
