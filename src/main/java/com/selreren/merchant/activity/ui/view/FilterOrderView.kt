/*
 * Builds a bottom-sheet filter panel where the user picks a date range and an order state, then
 * reports the choice through CheckListener when the sheet is confirmed. The two chip groups write
 * shared fields: the time group sets startTime, endTime and allowCustomeTime, and the state group
 * sets payType. The start and end text views open a date picker, but only after the fifth time
 * chip has turned allowCustomeTime on. Confirming reads the current startTime, endTime and payType
 * and passes them to onFilter.
 */
package com.selreren.merchant.activity.ui.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.google.android.material.chip.ChipGroup
import com.selreren.merchant.R
import com.selreren.merchant.databinding.FilterOrderViewBinding
import unnamed.DateUtils
import unnamed.Logger2
import unnamed.OperationZoneListener
import unnamed.ToastUtils
import unnamed.XRayBottomSheet
import java.util.Calendar
import java.util.Date

/**
 * checkListener receives the filter result each time the sheet's confirm action runs.
 */
class FilterOrderView(
    context: Context?,
    var checkListener: CheckListener
) : CustomViewBase<FilterOrderViewBinding>(context) {

    /**
     * Records the selected time chip: 1 to 5 for time1 to time5, and 0 when none is checked.
     */
    private var timeType = 0
    /**
     * Sent to onFilter as the state: 101, 102 and 103 for state1 to state3, and 0 when no state
     * chip is checked.
     */
    private var payType = 0
    /**
     * Gates the start and end pickers, and is true only while the time5 chip is the checked one.
     */
    var allowCustomeTime = false
    /**
     * Timestamps carry a zone offset; the preset chips fill only startTime and clear endTime, so
     * an empty endTime leaves the range open at its end.
     */
    var startTime: String = ""
    var endTime: String = ""

    override fun getLayoutId(): Int = R.layout.filter_order_view

    override fun init() {

        findViewById<ChipGroup>(R.id.radioGroup1).setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {

                Logger2.log("checkid=$checkedId")
                // Each branch needs both a matching id and a checked chip, so an event for an
                // unchecked chip falls through to the final else and clears the range.
                if (checkedId == findViewById<CheckBox>(R.id.time1).id && findViewById<CheckBox>(R.id.time1).isChecked) {
                    timeType = 1
                    allowCustomeTime = false
                    val c = Calendar.getInstance()
                    // Subtracting from DATE relies on the lenient Calendar: on the 10th, 10 - 30 =
                    // -20, which rolls back into the previous month, and the time of day is kept.
                    c.set(Calendar.DATE, c.get(Calendar.DATE) - 30)
                    startTime = DateUtils.formatDate(c.time,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    endTime = ""
                } else if (checkedId == findViewById<CheckBox>(R.id.time2).id && findViewById<CheckBox>(R.id.time2).isChecked) {
                    timeType = 2
                    allowCustomeTime = false
                    val c = Calendar.getInstance()
                    c.set(Calendar.DATE, c.get(Calendar.DATE) - 90)

                    startTime = DateUtils.formatDate(c.time,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    endTime = ""
                } else if (checkedId == findViewById<CheckBox>(R.id.time3).id && findViewById<CheckBox>(R.id.time3).isChecked) {
                    timeType = 3
                    allowCustomeTime = false
                    val c = Calendar.getInstance()
                    c.set(Calendar.DATE, c.get(Calendar.DATE) - 180)

                    startTime =  DateUtils.formatDate(c.time,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    endTime = ""
                } else if (checkedId == findViewById<CheckBox>(R.id.time4).id && findViewById<CheckBox>(R.id.time4).isChecked) {
                    timeType = 4
                    allowCustomeTime = false
                    val c = Calendar.getInstance()
                    // Moves to January 1 of the current year while keeping the current time of
                    // day.
                    c.set(Calendar.DAY_OF_YEAR, 1)


                    startTime =  DateUtils.formatDate(c.time,"yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    endTime = ""
                } else if (checkedId == findViewById<CheckBox>(R.id.time5).id && findViewById<CheckBox>(R.id.time5).isChecked) {
                    timeType = 5
                    // Leaves startTime and endTime as they were; pickTime fills them when the user
                    // picks dates.
                    allowCustomeTime = true

                } else {
                    // Reached when no time chip is checked.
                    timeType = 0
                    allowCustomeTime = false
                    startTime = ""
                    endTime = ""
                }
            }

        })

        findViewById<ChipGroup>(R.id.radioGroup3).setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {

                if (checkedId == findViewById<CheckBox>(R.id.state1).id && findViewById<CheckBox>(R.id.state1).isChecked) {
                    payType = 101
                } else if (checkedId == findViewById<CheckBox>(R.id.state2).id && findViewById<CheckBox>(R.id.state2).isChecked) {
                    payType = 102
                } else if (checkedId == findViewById<CheckBox>(R.id.state3).id && findViewById<CheckBox>(R.id.state3).isChecked) {
                    payType = 103
                } else {
                    payType = 0
                }
            }

        })

        findViewById<TextView>(R.id.start_time).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Without a custom range selected, the tap only shows a hint and no picker opens.
                if(!allowCustomeTime){
                    ToastUtils.show(context.getString(R.string.sel_custome_time))
                    return
                }
                pickTime(findViewById(R.id.start_time))
            }

        })

        findViewById<TextView>(R.id.endtime).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(!allowCustomeTime){
                    ToastUtils.show(context.getString(R.string.sel_custome_time))
                    return
                }
                pickTime(findViewById(R.id.endtime))
            }

        })

        findViewById<Button>(R.id.reset).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Unchecks both chip groups and zeroes the type fields, then puts the placeholder
                // text back on the two date labels.
                findViewById<ChipGroup>(R.id.radioGroup1).clearCheck()
                findViewById<ChipGroup>(R.id.radioGroup3).clearCheck()

                timeType = 0
                payType = 0
                findViewById<TextView>(R.id.start_time).setText(context.getString(R.string.start_time))
                findViewById<TextView>(R.id.endtime).setText(context.getString(R.string.end_time))

            }
        })

        setOperationZone(object : OperationZoneListener{
            override fun onConfirm(materialPop: XRayBottomSheet) {
                // Passes the current field values, then closes the sheet.
                checkListener.onFilter(startTime,endTime,payType)
                materialPop.dismiss()
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * Shows a time picker whose result goes both to the tapped label, as a plain date, and to the
     * matching field, as a full timestamp.
     */
    private fun pickTime(textView : TextView){

        val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, view: View?) {
                textView.setText(DateUtils.formatDate(date!!, "yyyy-MM-dd"))
                // Compares against the start_time view to decide whether the pick sets startTime
                // or endTime.
                if(textView == findViewById<TextView>(R.id.start_time)){
                    startTime = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                }else{
                    endTime = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                }
            }
        })
            .setOutSideCancelable(true)
            .setLabel("","","",":",":","")
            .setCancelText(context.getString(R.string.cancel))
            .setSubmitText(context.getString(R.string.confirm))
            .build()
        pvTime.show()
    }

    /**
     * Implemented by the caller to receive the chosen start, end and state code.
     */
    interface CheckListener{
        fun onFilter(mstartDate: String, endDate: String, state: Int)
    }
}
