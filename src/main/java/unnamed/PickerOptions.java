package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of a picker (Android-PickerView's PickerOptions), filled by TimePickerBuilder and read
 * by BasePickerDialog and TimePickerView.
 */
public class PickerOptions {
    public Context context;
    /**
     * Parent of the picker when it is not shown as a dialog; the activity's decor view when null.
     */
    public ViewGroup decorView;
    /**
     * Colour behind the picker outside a dialog; -1 keeps the layout's own.
     */
    public int backgroundColor = -1;
    public boolean cancelable = true;

    public OnTimeSelectListener timeSelectListener;
    /**
     * Which of year, month, day, hours, minutes and seconds are shown.
     */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Text after each of the six values, in the same order.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public String textContentConfirm;
    public String textContentCancel;
    /**
     * The time the picker opens at; now when null.
     */
    public Calendar date;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
