package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalnetro.hyperpiercer.R

/**
 * The dialogs a screen or an adapter opens: a message with an OK button (and a cancel button when
 * it has a text), and an action sheet, a list of choices at the bottom of the screen. Nothing
 * opens while the host has no context.
 */
interface ActionSheetDialog : BundleInterface {

    fun showMessageDialog(
        title: String = "",
        message: String = "",
        okText: String? = null,
        cancelText: String? = null,
        onConfirm: (DialogInterface) -> Unit = {},
        cancelable: Boolean = true
    ) {
        show(bundleContext ?: return, title, message, okText, cancelText, onConfirm, cancelable = cancelable)
    }

    /**
     * A choice closes the sheet and is reported with its index and text.
     */
    fun showActionSheet(
        title: String = "",
        items: List<String>,
        onItemClick: (Int, String) -> Unit,
        cancelable: Boolean = true
    ) {
        XRayBottomSheet.create(bundleContext ?: return).title(title).setItems(items)
            .setOnItemSelectListener(object : Builder.OnItemSelectListener {
                override fun onItemSelected(position: Int, content: String) {
                    onItemClick(position, content)
                }
            })
            .cancelable(cancelable)
            .show()
    }

    companion object {
        /**
         * The OK button says [okText] (OK when null) and runs [click]; the cancel button is there
         * only with a [cancelText]. Either button closes the dialog.
         */
        fun show(
            context: Context,
            title: String?,
            message: String?,
            okText: String? = null,
            cancelText: String? = null,
            click: (DialogInterface) -> Unit = {},
            cancelClick: ((DialogInterface) -> Unit)? = null,
            cancelable: Boolean = true,
            canceledOnTouchOutside: Boolean = cancelable
        ): AlertDialog {
            val builder = MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText ?: context.getString(R.string.hp_sure)) { dialog, _ -> click(dialog) }
                .setCancelable(cancelable)
            if (cancelText != null) builder.setNegativeButton(cancelText) { dialog, _ -> cancelClick?.invoke(dialog) }
            return builder.show().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }
        }
    }
}
