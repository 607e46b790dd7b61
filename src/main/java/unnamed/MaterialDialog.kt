/*
 * Builds and shows Material-styled alert dialogs in four forms: a plain message, a list of items,
 * a caller-supplied view, and a layout inflated and bound through data binding. Each show method
 * configures a fresh MaterialAlertDialogBuilder, adds only the buttons whose labels are non-empty,
 * shows the dialog and then restyles its title, message and buttons. That styling has to come
 * after show(), because the dialog's views are created only then. The message and list dialogs
 * send clicks to the listener fields held by this instance, while the custom-view dialogs pass
 * each click to lambdas together with a binding.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalnetro.hyperpiercer.ui.widget.myinterface.MaterialDialogCustomerInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Holds only the context and two optional listeners, so one instance can show several dialogs that
 * all report to the same listeners.
 */
class MaterialDialog(var context: Context) {
    /**
     * Read inside the button lambdas at click time, not when the dialog is built, so a listener
     * set after a show call still receives that dialog's clicks; while it is null, clicks do
     * nothing beyond the dialog's own handling.
     */
    private var actionListener: ActionListener? = null
    /**
     * Used only by showSimpleDialog, and read at click time in the same way as actionListener.
     */
    private var itemclickListener: ItemClickListener? = null

    /**
     * Empty strings act as "absent": an empty title is not set and an empty button label adds no
     * button. All three button colors default to the same hex-parsed color.
     */
    fun showAlertDialog(
        title: String = "",
        content: String = "",
        neutralButton: String = "",
        negativeButton: String = "",
        positiveButton: String = "",
        cancelable: Boolean = true,
        positiveButtonColor: Int = Color.parseColor("#455A64"),
        negativeButtonColor: Int = Color.parseColor("#455A64"),
        neutralButtonColor: Int = Color.parseColor("#455A64")
    ): MaterialDialog {

        val mMaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

        if (title.isNotEmpty()) mMaterialAlertDialogBuilder.setTitle(title)

        // Set even when empty, unlike the title.
        mMaterialAlertDialogBuilder.setMessage(content)

        if (neutralButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNeutralButton(neutralButton) { dialog, which ->
                actionListener?.onNeutralClick(dialog, which)
            }
        }
        if (negativeButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNegativeButton(negativeButton) { dialog, which ->
                actionListener?.onNegativeClick(dialog, which)
            }
        }
        if (positiveButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setPositiveButton(positiveButton) { dialog, which ->
                actionListener?.onPositiveClick(dialog, which)
            }
        }
        // With cancelable false, the back key and touches outside the dialog do not dismiss it, so
        // the dialog can only be closed through its buttons.
        val alertDialog = mMaterialAlertDialogBuilder.setCancelable(cancelable).show()
        // Looked up by the appcompat layout's title id; the safe calls leave the styling out when
        // the window or the view is not found.
        val textDialogTitle = alertDialog!!.window?.findViewById(R.id.alertTitle) as TextView?

        textDialogTitle?.textSize = 14f
        textDialogTitle?.setTypeface(Typeface.DEFAULT_BOLD)
        textDialogTitle?.setTextColor(ContextCompat.getColor(context, com.zalnetro.hyperpiercer.R.color.hp_important_text))
        val textContent = alertDialog.window?.findViewById(android.R.id.message) as TextView?
        textContent?.textSize = 14f
        textContent?.setTextColor(ContextCompat.getColor(context, com.zalnetro.hyperpiercer.R.color.hp_text))
        // Writes the content into the message view again after show(), alongside the restyling.
        textContent?.text = content
        // Every button color is set, whether or not that button was added.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(neutralButtonColor)
        // Returns this so the listener setters can be chained onto the call; they still take
        // effect for the dialog just shown.
        return this
    }

    fun showSimpleDialog(
        title: String = "",
        items: Array<String>,
        neutralButton: String = "",
        negativeButton: String = "",
        positiveButton: String = "",
        cancelable: Boolean = true,
        positiveButtonColor: Int = Color.parseColor("#455A64"),
        negativeButtonColor: Int = Color.parseColor("#455A64"),
        neutralButtonColor: Int = Color.parseColor("#455A64")
    ): MaterialDialog {

        val mMaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

        if (title.isNotEmpty()) mMaterialAlertDialogBuilder.setTitle(title)

        // Here which is the index into items, so tapping the first entry reports 0. A tap on an
        // item also dismisses the dialog.
        mMaterialAlertDialogBuilder.setItems(items) { dialog, which ->
            itemclickListener?.onItemClick(dialog, which)
        }
        if (neutralButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNeutralButton(neutralButton) { dialog, which ->
                actionListener?.onNeutralClick(dialog, which)
            }
        }
        if (negativeButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNegativeButton(negativeButton) { dialog, which ->
                actionListener?.onNegativeClick(dialog, which)
            }
        }
        if (positiveButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setPositiveButton(positiveButton) { dialog, which ->
                actionListener?.onPositiveClick(dialog, which)
            }
        }
        val alertDialog = mMaterialAlertDialogBuilder.setCancelable(cancelable).show()
        val textDialogTitle = alertDialog!!.window?.findViewById(R.id.alertTitle) as TextView?

        textDialogTitle?.textSize = 14f
        textDialogTitle?.setTypeface(Typeface.DEFAULT_BOLD)
        textDialogTitle?.setTextColor(ContextCompat.getColor(context, com.zalnetro.hyperpiercer.R.color.hp_important_text))
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(neutralButtonColor)
        return this
    }

    /**
     * Requires customView to implement MaterialDialogCustomerInterface, or the cast further down
     * throws; the dialog is returned so that the caller can dismiss it or keep working with it.
     */
    fun <B : ViewDataBinding> showCustomerDialog(
        title: String = "",
        neutralButton: String = "",
        negativeButton: String = "",
        positiveButton: String = "",
        customView: View,
        cancelable: Boolean = true,
        positiveButtonColor: Int = Color.parseColor("#455A64"),
        negativeButtonColor: Int = Color.parseColor("#455A64"),
        neutralButtonColor: Int = Color.parseColor("#455A64"),
        background: Drawable? = null,
        postiveCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> },
        negativeCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> },
        neutralCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> }
    ): AlertDialog {
        val mMaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
        // Replaces the builder's default background only when a drawable is given.
        background?.let { mMaterialAlertDialogBuilder.setBackground(background) }

        if (title.isNotEmpty()) mMaterialAlertDialogBuilder.setTitle(title)

        mMaterialAlertDialogBuilder.setView(customView)

        // Filled in from the custom view once the dialog has been shown
        var viewBinding: B? = null
        // The lambdas capture viewBinding by reference, so the value assigned after show() is the
        // one they see; button clicks can only happen after that assignment, which is what the
        // non-null assertions count on.
        if (neutralButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNeutralButton(neutralButton) { dialog, which ->
                neutralCall.invoke(viewBinding!!, dialog, which)
            }
        }
        if (negativeButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNegativeButton(negativeButton) { dialog, which ->
                negativeCall.invoke(viewBinding!!, dialog, which)
            }
        }
        if (positiveButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setPositiveButton(positiveButton) { dialog, which ->
                postiveCall.invoke(viewBinding!!, dialog, which)
            }
        }
        val alertDialog = mMaterialAlertDialogBuilder.setCancelable(cancelable).show()

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(neutralButtonColor)

        val textDialogTitle = alertDialog.window?.findViewById(R.id.alertTitle) as TextView?

        textDialogTitle?.textSize = 14f
        textDialogTitle?.setTypeface(Typeface.DEFAULT_BOLD)
        textDialogTitle?.setTextColor(ContextCompat.getColor(context, com.zalnetro.hyperpiercer.R.color.hp_important_text))
        // The cast also smart-casts customView, which is why getBinding can be called on it two
        // lines below.
        val recall = (customView as MaterialDialogCustomerInterface)
        // Hands the shown dialog to the view, so the view can act on the dialog it sits in.
        recall.setAlertDialog(alertDialog)
        // Unchecked cast: B is erased at runtime, so a binding of the wrong type only fails where
        // a callback uses it as B.
        viewBinding = (customView.getBinding()) as B?
        return alertDialog
    }


    /**
     * Same as the view-based form, but it creates the view from a layout id and returns nothing,
     * so the callbacks' DialogInterface is the only handle on the dialog.
     */
    fun <B : ViewDataBinding> showCustomerDialog(
        title: String = "",
        neutralButton: String = "",
        negativeButton: String = "",
        positiveButton: String = "",
        customViewId: Int,
        cancelable: Boolean = true,
        positiveButtonColor: Int = Color.parseColor("#455A64"),
        negativeButtonColor: Int = Color.parseColor("#455A64"),
        neutralButtonColor: Int = Color.parseColor("#455A64"),
        postiveCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> },
        negativeCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> },
        neutralCall: (binding: B, dialogInterface: DialogInterface, which: Int) -> Unit = { _, _, _ -> }
    ) {
        val mMaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)

        if (title.isNotEmpty()) mMaterialAlertDialogBuilder.setTitle(title)

        val inflate = LayoutInflater.from(context)
        // Inflated with no parent, because the dialog attaches the view itself through setView.
        val root = inflate.inflate(customViewId, null, false)
        // The layout must be a data-binding layout; otherwise bind gives null and the assertion
        // throws before any dialog is built.
        val binding: B = DataBindingUtil.bind<B>(root)!!

        mMaterialAlertDialogBuilder.setView(root)

        if (neutralButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNeutralButton(
                neutralButton,
                DialogInterface.OnClickListener { dialog, which ->
                    neutralCall.invoke(binding, dialog, which)
                })
        }
        if (negativeButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setNegativeButton(
                negativeButton,
                DialogInterface.OnClickListener { dialog, which ->
                    negativeCall.invoke(binding, dialog, which)
                })
        }
        if (positiveButton.isNotEmpty()) {
            mMaterialAlertDialogBuilder.setPositiveButton(
                positiveButton,
                DialogInterface.OnClickListener { dialog, which ->
                    postiveCall.invoke(
                        binding,
                        dialog,
                        which
                    )
                })
        }

        // Unlike the view-based form, binding already exists here, so the click lambdas need no
        // late assignment.
        val alertDialog = mMaterialAlertDialogBuilder.setCancelable(cancelable).show()

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(negativeButtonColor)
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(neutralButtonColor)

        val textDialogTitle = alertDialog.window?.findViewById(R.id.alertTitle) as TextView?

        textDialogTitle?.textSize = 14f
        textDialogTitle?.setTypeface(Typeface.DEFAULT_BOLD)
        textDialogTitle?.setTextColor(ContextCompat.getColor(context, com.zalnetro.hyperpiercer.R.color.hp_important_text))
    }

    /**
     * Replaces any earlier listener; it applies to every message and list dialog shown from this
     * instance, including ones already on screen.
     */
    fun setActionLietener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * Replaces any earlier item listener, with the same at-click-time effect.
     */
    fun setItemClickListener(itemclickListener: ItemClickListener) {
        this.itemclickListener = itemclickListener
    }

    /**
     * Each callback receives the dialog and the button constant passed by the platform's click
     * listener.
     */
    interface ActionListener {
        fun onNegativeClick(dialog: DialogInterface, which: Int)

        fun onPositiveClick(dialog: DialogInterface, which: Int)

        fun onNeutralClick(dialog: DialogInterface, which: Int)
    }

    /**
     * which is the position of the tapped entry in the items array.
     */
    interface ItemClickListener {
        fun onItemClick(dialog: DialogInterface, which: Int)
    }

    companion object {

        /**
         * Equivalent to calling the constructor; each call gives a new instance with no listeners
         * set.
         */
        fun create(context: Context): MaterialDialog {
            return MaterialDialog(context)
        }
    }

}
