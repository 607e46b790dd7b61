/*
 * Listener for a bottom sheet: confirm dismisses the sheet, cancel does nothing.
 */
package com.selreren.merchant.activity.ui.mine

import unnamed.OperationZoneListener
import unnamed.XRayBottomSheet

class MaterialPopListener : OperationZoneListener {
    override fun onConfirm(materialPop: XRayBottomSheet) {
        materialPop.dismiss()
    }

    override fun onCancel() {
    }
}
