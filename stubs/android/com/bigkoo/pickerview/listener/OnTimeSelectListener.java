package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView, a
 * library no registry here serves): told the time chosen in a TimePickerView.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
