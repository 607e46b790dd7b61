package com.zalnetro.hyperpiercer.ui.widget.myinterface

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding

/**
 * A custom view shown by MaterialDialog.showCustomerDialog: it receives the dialog it sits in and
 * hands out its binding to the button callbacks.
 */
interface MaterialDialogCustomerInterface {
    fun setAlertDialog(alertDialog: AlertDialog)

    fun getBinding(): ViewDataBinding?
}
