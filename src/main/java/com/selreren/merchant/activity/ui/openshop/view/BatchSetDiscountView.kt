/*
 * Bottom-sheet body that asks for a single discount value. It labels the value's unit according to
 * type and, on confirm, passes the parsed number to a DiscountListener.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.content.Context
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import unnamed.BatchSetDiscountViewBinding
import unnamed.OperationZoneListener
import unnamed.ToastUtils
import unnamed.XRayBottomSheet

class BatchSetDiscountView(context: Context?,
                           var type: Int,
                           var listener: DiscountListener)
    :CustomViewBase<BatchSetDiscountViewBinding>(context){


    override fun init() {
        // Type 101 is shown as a percentage; every other type is shown in euros.
        if (type == 101) {
            binding.unit2.text = "%"
        }else{
            binding.unit2.text = "€"
        }
        setOperationZone(object : OperationZoneListener {
            override fun onConfirm(materialPop: XRayBottomSheet) {
                // Empty or unreadable input (a lone ".") keeps the sheet open and shows a hint.
                if (binding.discountrate.text.toString().toDoubleOrNull() == null) {
                    ToastUtils.show(context.getString(R.string.plz_sel_data))
                    return
                }
                // The sheet is dismissed before the listener runs. onCancel does nothing here, so
                // the listener only ever receives confirmed values.
                materialPop.dismiss()
                listener.onDiscountSet(binding.discountrate.text.toString().toDouble())
            }

            override fun onCancel() {
            }

        })
    }

    interface DiscountListener{
        fun onDiscountSet(value: Double)
    }

    override fun getLayoutId(): Int {
        return R.layout.batch_set_discount_view
    }


}
