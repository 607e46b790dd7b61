package com.selreren.merchant.activity.ui.mine

import unnamed.DialogFactory
import unnamed.OperationZoneListener

class MaterialPopListener : OperationZoneListener {
    override fun onClick(materialPop: DialogFactory) {
        materialPop.dismiss()
    }

    override fun onCancel() {
    }
}
