/*
 * Wraps a Glide RequestManager to load images into ImageViews or to hand drawables to a callback.
 * Instances come from the Factory methods, which bind the manager to a Context, Fragment,
 * Activity, View or a PopupWindow's content context, so requests follow that owner's lifecycle.
 * loadImage tags each view with the URL it last requested so that a repeated request for the same
 * URL is skipped. getDrawableFromUrl fetches on the IO dispatcher and passes the result to the
 * callback once it has awaited it.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnetro.hyperpiercer.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Only the Factory methods assign requestManager, so an instance built directly with the
 * constructor throws UninitializedPropertyAccessException on its first load.
 */
class ImageLoader2(var context: Context) {

    /**
     * Image System requestManager
     */
    private lateinit var requestManager: RequestManager

    fun loadImage(
        url: String?,
        imageView: ImageView,
        placeHolderDrawable: Int = R.drawable.cairo_place_holder,
        overrideHeight: Int = -1,
        overrideWidth: Int = -1,
        skipMemoryCache: Boolean = false,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER
    ) {

        /*
         * 若视图已加载过相同的url，则不再重复加载。
         */
        if (imageView.getTag(R.id.HP_CAIRO_HAS_LOAD_URL) == null) {
            // First load for this view, so the URL is recorded. A null url is stored as a null
            // tag, so a view that was loaded with null is never skipped on later calls.
            imageView.setTag(R.id.HP_CAIRO_HAS_LOAD_URL, url)
        } else if (imageView.getTag(R.id.HP_CAIRO_HAS_LOAD_URL) == url) {
            // The view's last request used this same URL, so no new Glide request is issued.
            return
        } else {
            imageView.setTag(R.id.HP_CAIRO_HAS_LOAD_URL, url)
        }

        imageView.scaleType = scaleType
        Logger2.log("Cairo url=$url")
        // Glide shows the fallback drawable when url is null and the ErrorPlaceholderDrawable when
        // loading fails, and it caches both source and transformed data on disk.
        requestManager.load(url)
            .placeholder(placeHolderDrawable)
            .fallback(R.drawable.ic_hp_image_fallback)
            .error(ErrorPlaceholderDrawable(context))
            .skipMemoryCache(skipMemoryCache)
            .override(overrideWidth, overrideHeight)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(DrawableRequestListener())
            .into(imageView)
    }

    suspend fun getDrawableFromUrl(
        scope: CoroutineScope,
        url: String?,
        resId: Int,
        width: Int = 0,
        height: Int = 0,
        function: (Drawable) -> Unit,
    ) {
        // This runs on the IO dispatcher because submit().get() blocks until Glide finishes. A
        // failed load makes get() throw, and await rethrows the exception to the caller.
        val x = scope.async(Dispatchers.IO) {
            if (url.isNullOrEmpty()) {
                // A null or empty url falls back to loading the resource id.
                requestManager.load(resId)
            } else {
                requestManager.load(url)
            }.apply {
                // The result is resized only when both sizes are nonzero. For example, a width of
                // 200 with a height of 0 keeps the original size.
                if (width != 0 && height != 0) {
                    override(width, height)
                }
            }.submit().get()
        }
        // The callback runs in the caller's coroutine context after the drawable is ready.
        function(x.await())
    }

    /**
     * 加载器工厂，通过各种类型的context来获取加载器
     */
    companion object Factory {

        fun forContext(context: Context): ImageLoader2 {
            val loader = ImageLoader2(context)
            loader.requestManager = Glide.with(context)
            return loader
        }

        fun forPopupWindow(popupWindow: PopupWindow): ImageLoader2 {
            // This uses the content view's context, so the popup's content view must already be
            // set.
            val loader = ImageLoader2(popupWindow.contentView.context)
            loader.requestManager = Glide.with(popupWindow.contentView.context)
            return loader
        }

        fun forFragment(fragment: Fragment): ImageLoader2 {
            // requireContext throws if the fragment is not attached, and Glide ties these requests
            // to the fragment's lifecycle.
            val context = fragment.requireContext()
            val loader = ImageLoader2(context)
            loader.requestManager = Glide.with(fragment)
            return loader
        }

        fun forActivity(activity: AppCompatActivity): ImageLoader2 {
            val loader = ImageLoader2(activity)
            loader.requestManager = Glide.with(activity)
            return loader
        }

        fun forView(view: View): ImageLoader2 {
            val loader = ImageLoader2(view.context)
            loader.requestManager = Glide.with(view)
            return loader
        }

        fun forFragmentActivity(fragmentActivity: FragmentActivity): ImageLoader2 {
            val loader = ImageLoader2(fragmentActivity)
            loader.requestManager = Glide.with(fragmentActivity)
            return loader
        }
    }
}
