package unnamed

/**
 * Short messages to the user, as a toast; nothing shows while the host has no context.
 */
interface MessageBundle : BundleInterface {
    fun showMessage(msg: String) {
        if (bundleContext == null) return
        ToastUtils.show(msg)
    }
}
