package unnamed

import android.widget.Toast

/**
 * A short message for the user, shown as a toast.
 */
interface MessageBundle : BundleInterface {
    fun showMessage(msg: String) {
        val context = bundleContext ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
