package unnamed

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Confirmation and choice sheets for the screens and adapters that mix this in.
 */
interface ActionSheetDialog : BundleInterface {

    /**
     * A message with a confirm button and a cancel button (cancelText, or the system Cancel when
     * none is given).
     */
    fun show(
        title: String? = null,
        content: String,
        confirmText: String? = null,
        cancelText: String? = null,
        onConfirm: () -> Unit = {},
        onCancel: () -> Unit = {},
        cancelable: Boolean = true
    ) {
        val context = bundleContext ?: return
        build(context, title, content, confirmText ?: context.getString(android.R.string.ok),
            cancelText ?: context.getString(android.R.string.cancel), onConfirm, onCancel, cancelable, cancelable).show()
    }

    /**
     * A list of choices; onItemClick gets the position and the text of the one picked.
     */
    fun showActionSheet(title: String, items: List<String>, onItemClick: (Int, String) -> Unit, cancelable: Boolean = true) {
        val context = bundleContext ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setCancelable(cancelable)
            .setItems(items.toTypedArray()) { _, which -> onItemClick(which, items[which]) }
            .show()
    }

    companion object {
        /**
         * The sheet for a screen outside the mixin: without cancelText it has only the confirm
         * button.
         */
        fun show(
            activity: Activity,
            title: String,
            content: String,
            confirmText: String,
            cancelText: String? = null,
            click: () -> Unit = {},
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = true
        ) {
            build(activity, title, content, confirmText, cancelText, click, {}, cancelable, canceledOnTouchOutside).show()
        }

        private fun build(
            context: Context, title: String?, content: String, confirmText: String, cancelText: String?,
            onConfirm: () -> Unit, onCancel: () -> Unit, cancelable: Boolean, canceledOnTouchOutside: Boolean
        ): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            if (title != null) builder.setTitle(title)
            if (cancelText != null) builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
            return builder.create().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }
        }
    }
}
