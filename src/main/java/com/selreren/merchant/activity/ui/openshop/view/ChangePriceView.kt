/*
 * Bottom-sheet body for editing the profit rate applied to originalPrice. For type 1 it shows both
 * a profit amount field and a rate field and keeps them in step. Each field's TextWatcher
 * recomputes the other field only while its own field has focus, so the setText on the other field
 * does not trigger a reverse update. Other types hide the amount and use the rate alone. On
 * confirm it checks the input, dismisses the sheet and reports only the rate.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import unnamed.ChangePriceViewBinding
import unnamed.OperationZoneListener
import unnamed.ToastUtils
import unnamed.XRayBottomSheet
import unnamed.formatAmount

class ChangePriceView(var originalPrice: Double, var rate: Double, context: Context?,
                      var type: Int,
                      var listener: PriceChangeListener)
    :CustomViewBase<ChangePriceViewBinding>(context){

    /**
     * Set by the focus listeners. They let the watchers tell user edits apart from the setText
     * calls made by calculateProfit and calculateRate.
     */
    private var profitFocus: Boolean = false
    private var profitRateFocus: Boolean = false
    override fun init() {
        if (type == 1) {
            // The amount is rate percent of the price; for example, rate 20 on a price of 50 gives
            // 10.
            binding.profit.setText((rate/100 * originalPrice).formatAmount(2))
            binding.profitRate.setText(rate.formatAmount(2))
        }else{
            // Only the rate field stays visible, and the profitRate watcher skips calculateProfit
            // for these types.
            binding.textView4.visibility = View.GONE
            binding.profit.visibility = View.GONE
            binding.unit.visibility = View.GONE
        }
        binding.profit.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                profitFocus = hasFocus
            }

        }
        binding.profitRate.onFocusChangeListener = object : View.OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                profitRateFocus = hasFocus
            }

        }
        binding.profit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (profitFocus)
                calculateRate(s)
            }

        })
        binding.profitRate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (profitRateFocus && type == 1)
                calculateProfit(s)
            }

        })

        setOperationZone(object : OperationZoneListener {
            override fun onConfirm(materialPop: XRayBottomSheet) {
                if (type == 1){
                    // For type 1 the amount only has to be non-empty, but the rate must parse,
                    // since only the rate is passed on.
                    if (binding.profit.text.isNullOrEmpty() || binding.profitRate.text.toString().toDoubleOrNull() == null) {
                        ToastUtils.show(context.getString(R.string.input_profit_or_rate))
                        return
                    }
                }else{
                    if (binding.profitRate.text.toString().toDoubleOrNull() == null) {
                        ToastUtils.show(context.getString(R.string.input_profit_or_rate))
                        return
                    }
                }
                materialPop.dismiss()
                listener.onRateSet(binding.profitRate.text.toString().toDouble())
            }

            override fun onCancel() {

            }

        })

    }

    interface PriceChangeListener{
        fun onRateSet(value: Double)
    }

    /**
     * Empty input or a negative rate sets the amount to 0.00, and unparsable text counts as rate
     * 0, giving 0. Example: price 80 with rate 12.5 gives 80 * 12.5 / 100 = 10.
     */
    private fun calculateProfit(s: Editable?) {
        val text = s
        if (text.isNullOrEmpty()) {
            binding.profit.setText("0.00")
            return
        }

        val rate = text.toString().toDoubleOrNull() ?: 0.0
        if (rate < 0) {
            binding.profit.setText("0.00")
        } else {
            val profit = originalPrice * rate / 100
            binding.profit.setText(profit.formatAmount(2).toString())
        }
    }

    /**
     * Inverse of calculateProfit. Empty text, an unparsable value or zero sets the rate to 0.00;
     * otherwise profit 10 on price 80 gives 10 / 80 * 100 = 12.5.
     */
    private fun calculateRate(s: Editable?) {

        val text = s
        if (text.isNullOrEmpty()) {
            binding.profitRate.setText("0.00")
            return
        }

        val profit = text.toString().toDoubleOrNull() ?: 0.0
        if (profit == 0.0) {
            binding.profitRate.setText("0.00")
        } else {
            binding.profitRate.setText((profit / originalPrice * 100).formatAmount(2).toString())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.change_price_view
    }


}
