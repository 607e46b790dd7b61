package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.selreren.merchant.R;

/**
 * View holder for R.layout.fragment_address_edit. Each final field is one view of that layout and
 * is set only in the constructor.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
    @p0
    public final TextView addressNameText;
    @p0
    public final TextView addressPhoneText;
    @p0
    public final TextView addressRegionText;
    @p0
    public final TextView addressDetailText;
    @p0
    public final TextView addressTagText;
    @p0
    public final Button saveButton;
    @p0
    public final TextView addressLabelText;
    @p0
    public final TextView addressHintText;
    @p0
    public final Guideline addressGuideline;
    @p0
    public final EditText addressNameInput;
    @p0
    public final EditText addressPhoneInput;
    @p0
    public final EditText addressRegionInput;
    @p0
    public final EditText addressDetailInput;
    @p0
    public final EditText addressPostalInput;
    @p0
    public final MatrixBar addressMatrixBar;
    @p0
    public final TextView addressErrorText;
    @p0
    public final TextView addressTipText;
    @p0
    public final CheckBox defaultAddressCheck;

    /**
     * Many parameters share a type, so two TextViews or EditTexts passed in swapped order still
     * compile but bind the wrong views. Callers must keep this exact order.
     */
    public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressNameText, TextView addressPhoneText, TextView addressRegionText,
            TextView addressDetailText, TextView addressTagText, Button saveButton,
            TextView addressLabelText, TextView addressHintText, Guideline addressGuideline,
            EditText addressNameInput, EditText addressPhoneInput, EditText addressRegionInput,
            EditText addressDetailInput, EditText addressPostalInput, MatrixBar addressMatrixBar,
            TextView addressErrorText, TextView addressTipText, CheckBox defaultAddressCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressNameText = addressNameText;
        this.addressPhoneText = addressPhoneText;
        this.addressRegionText = addressRegionText;
        this.addressDetailText = addressDetailText;
        this.addressTagText = addressTagText;
        this.saveButton = saveButton;
        this.addressLabelText = addressLabelText;
        this.addressHintText = addressHintText;
        this.addressGuideline = addressGuideline;
        this.addressNameInput = addressNameInput;
        this.addressPhoneInput = addressPhoneInput;
        this.addressRegionInput = addressRegionInput;
        this.addressDetailInput = addressDetailInput;
        this.addressPostalInput = addressPostalInput;
        this.addressMatrixBar = addressMatrixBar;
        this.addressErrorText = addressErrorText;
        this.addressTipText = addressTipText;
        this.defaultAddressCheck = defaultAddressCheck;
    }

    @p0
    public static AddressEditBinding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot) {
        // This passes dk.a() as the binding component; the four-argument form takes a component
        // explicitly.
        return inflate(inflater, root, attachToRoot, dk.a());
    }

    public static AddressEditBinding bind(@p0 View view) {
        return bind(view, dk.a());
    }

    @Deprecated
    @p0
    public static AddressEditBinding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot, @q0 Object component) {
        // The layout id here decides what is inflated and then cast to this class. It must name
        // the same layout as every other overload.
        return (AddressEditBinding) ViewDataBinding.a(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
    }

    @p0
    public static AddressEditBinding inflate(@p0 LayoutInflater inflater) {
        return inflate(inflater, dk.a());
    }

    @Deprecated
    @p0
    public static AddressEditBinding inflate(@p0 LayoutInflater inflater, @q0 Object component) {
        // This inflates with no parent and without attaching, so the caller has to add the
        // returned root itself.
        return (AddressEditBinding) ViewDataBinding.a(inflater, R.layout.fragment_address_edit, null, false, component);
    }

    @Deprecated
    public static AddressEditBinding bind(@p0 View view, @q0 Object component) {
        // This binds an existing view hierarchy instead of inflating a new one. It uses the same
        // layout id as the inflate overloads.
        return (AddressEditBinding) ViewDataBinding.a(component, view, R.layout.fragment_address_edit);
    }
}
