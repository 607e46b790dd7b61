package com.zalnetro.hyperpiercer.ui.widget.myinterface

import android.content.DialogInterface
import unnamed.OperationZoneListener

/**
 * A view shown in an XRayBottomSheet that drives its sheet: each call goes to the sheet's Builder,
 * and the setters return T for chaining.
 */
interface Mode<T> {
    fun dismiss()

    fun show()

    fun cancelable(enable: Boolean): T

    fun setOperationZone(listener: OperationZoneListener): T

    fun onDismissListener(onDismissListener: DialogInterface.OnDismissListener): T
}
