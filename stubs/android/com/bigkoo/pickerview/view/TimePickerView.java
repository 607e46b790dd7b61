package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.BasePickerDialog;
import unnamed.PickerOptions;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, a library
 * no registry here serves). One NumberPicker for each of year, month, day, hours, minutes and
 * seconds that the type turns on, each value followed by its label; Submit hands the chosen time
 * to the OnTimeSelectListener. It always shows as a dialog (BasePickerDialog's dialog mode), so
 * it stands above a bottom sheet that opens it.
 */
public class TimePickerView extends BasePickerDialog implements View.OnClickListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options.context);
        config = options;
        initView();
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        Button cancel = (Button) findViewById(R.id.btnCancel);
        Button submit = (Button) findViewById(R.id.btnSubmit);
        if (options.textContentCancel != null) cancel.setText(options.textContentCancel);
        if (options.textContentConfirm != null) submit.setText(options.textContentConfirm);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            final String label = options.labels[i];
            final String pattern = i == 0 ? "%d" : "%02d";
            NumberPicker wheel = (NumberPicker) findViewById(ids[i]);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setFormatter(value -> String.format(Locale.ROOT, pattern, value) + label);
            wheel.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
        }
        // The day wheel ends at the last day of the chosen month.
        NumberPicker.OnValueChangeListener monthChanged = (picker, oldValue, newValue) -> updateDays();
        wheels[0].setOnValueChangedListener(monthChanged);
        wheels[1].setOnValueChangedListener(monthChanged);
        updateDays();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The time the wheels show; the hidden wheels keep the time the picker opened at.
     */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        return c.getTime();
    }

    @Override
    public boolean isDialogMode() {
        return true;
    }

    public void show() {
        show(null, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit && config.timeSelectListener != null) {
            config.timeSelectListener.onTimeSelect(getTime(), anchorView);
        }
        dismiss();
    }
}
