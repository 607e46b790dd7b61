/*
 * Confirm dismisses the sheet it receives, and cancel does nothing.
 */
package com.selreren.merchant.activity.ui.mine

import unnamed.OperationZoneListener
import unnamed.XRayBottomSheet

class PopDismissListener : OperationZoneListener {
    override fun onConfirm(materialPop: XRayBottomSheet) {
        materialPop.dismiss()
    }

    override fun onCancel() {

    }
}
