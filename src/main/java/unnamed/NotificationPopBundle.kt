/*
 * Mixin that shows a notification popup over the bundle's activity window, tied to the bundle's
 * lifecycle.
 */
package unnamed

import android.graphics.drawable.Drawable

interface NotificationPopBundle : BundleInterface {

    fun showNotificationPop(
        title: String,
        subtitle: String,
        icon: Drawable? = null,
        afterDismiss: Int = 5000,
        touchListener: () -> Unit = {}
    ) {
        // Nothing is shown when the activity is missing or already destroyed.
        if (bundleActivity != null && !bundleActivity!!.isDestroyed) {
            val notificationPop = NotificationPop(bundleActivity!!)
            notificationPop.show(
                bundleActivity!!.window.decorView,
                title, subtitle, icon, afterDismiss, bundleLifeCycle, touchListener
            )
        }
    }

}
