/*
 * Gives implementers default dialog helpers that forward a message, vibration flag and dismiss
 * callback to the supplied loadingObject. Each show helper returns silently when bundleContext or
 * loadingObject is null, so callers need not check first. Default messages come from string
 * resources through bundleContext, falling back to an empty string.
 */
package unnamed

import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject

/**
 * 加载辅助类
 */
interface LoadingHelper : BundleInterface {
    /**
     * Implementers supply this; when it is null, every helper below does nothing, including
     * dismissLoading.
     */
    val loadingObject: LoadingObject?

    /**
     * 请等待 Dialog: 加载界面
     */
    fun loading(msg: Any = bundleContext?.getString(R.string.hp_waiting) ?: "") {
        // The default message is evaluated before this check, so when bundleContext is null it
        // becomes an empty string, but the early return keeps it from reaching the dialog.
        if (bundleContext == null || loadingObject == null) return
        loadingObject?.loading(msg)
    }

    /**
     * 加载好 Dialog
     */
    fun loadGoodTip(
        msg: Any = bundleContext?.getString(R.string.hp_load_success) ?: "",
        vibrate: Boolean = false,
        dialogDismissCall: () -> Unit = {},
    ) {
        if (bundleContext == null || loadingObject == null) return
        loadingObject?.loadGoodTip(msg, vibrate, dialogDismissCall)
    }

    /**
     * 加载不好 Dialog
     */
    fun loadBadTip(
        msg: Any = bundleContext?.getString(R.string.hp_load_fail) ?: "",
        vibrate: Boolean = false,
        dialogDismissCall: () -> Unit = {},
    ) {
        if (bundleContext == null || loadingObject == null) return
        loadingObject?.loadBadTip(msg, vibrate, dialogDismissCall)
    }

    /**
     * 加载成功 Dialog
     */
    fun loadSuccess(
        msg: Any = bundleContext?.getString(R.string.hp_load_success) ?: "",
        vibrate: Boolean = false,
        dialogDismissCall: () -> Unit = {},
    ) {
        if (bundleContext == null || loadingObject == null) return
        loadingObject?.loadSuccess(msg, vibrate, dialogDismissCall)
    }

    /**
     * 加载错误 Dialog
     */
    fun loadError(
        msg: Any = bundleContext?.getString(R.string.hp_load_fail) ?: "",
        vibrate: Boolean = false,
        dialogDismissCall: () -> Unit = {},
    ) {
        if (bundleContext == null || loadingObject == null) return
        loadingObject?.loadError(msg, vibrate, dialogDismissCall)
    }

    /**
     * 销毁 Dialog
     */
    fun dismissLoading() {
        // Unlike the show helpers, this does not check bundleContext, so an open dialog can still
        // be dismissed while bundleContext is null.
        loadingObject?.dismiss()
    }
}
