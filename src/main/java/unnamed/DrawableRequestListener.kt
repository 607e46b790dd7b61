package unnamed

import android.graphics.drawable.Drawable

class DrawableRequestListener : bj0<Drawable> {

    override fun a(
        resource: Drawable?,
        model: Any?,
        target: vj0<Drawable>?,
        dataSource: ja0?,
        isFirstResource: Boolean,
    ): Boolean {
        // Always returns false, on both success and failure.
        return false
    }

    override fun a(
        e: hc0?,
        model: Any?,
        target: vj0<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
