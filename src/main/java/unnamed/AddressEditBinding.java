/*
 * Holds final references to the views of the fragment_address_edit layout and offers static
 * factories that build the object either by inflating that layout or by binding a view that
 * already has it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Because the class is
 * abstract, those library calls return an instance of a concrete subclass, which the factories
 * cast back to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.selreren.merchant.R;

/**
 * Callers read these public fields directly once any factory returns. Each is final and is set
 * exactly once, by the constructor.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressNameText;
    @NonNull
    public final TextView addressPhoneText;
    @NonNull
    public final TextView addressRegionText;
    @NonNull
    public final TextView addressDetailText;
    @NonNull
    public final TextView addressTagText;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView addressLabelText;
    @NonNull
    public final TextView addressHintText;
    @NonNull
    public final Guideline addressGuideline;
    @NonNull
    public final EditText addressNameInput;
    @NonNull
    public final EditText addressPhoneInput;
    @NonNull
    public final EditText addressRegionInput;
    @NonNull
    public final EditText addressDetailInput;
    @NonNull
    public final EditText addressPostalInput;
    @NonNull
    public final MatrixBar addressMatrixBar;
    @NonNull
    public final TextView selCountry;
    @NonNull
    public final TextView selRpovince;
    @NonNull
    public final CheckBox defaultAddressCheck;

    /**
     * Takes the root view and the local field count for the superclass, then one view per field in
     * declaration order. Swapping two arguments of the same type, such as two TextViews, still
     * compiles but binds the wrong view to a field.
     */
    public AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressNameText, TextView addressPhoneText, TextView addressRegionText,
            TextView addressDetailText, TextView addressTagText, Button saveButton,
            TextView addressLabelText, TextView addressHintText, Guideline addressGuideline,
            EditText addressNameInput, EditText addressPhoneInput, EditText addressRegionInput,
            EditText addressDetailInput, EditText addressPostalInput, MatrixBar addressMatrixBar,
            TextView selCountry, TextView selRpovince, CheckBox defaultAddressCheck) {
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
        this.selCountry = selCountry;
        this.selRpovince = selRpovince;
        this.defaultAddressCheck = defaultAddressCheck;
    }

    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This passes DataBindingUtil.getDefaultComponent() as the binding component; the four-argument form takes a component
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that already carries the fragment_address_edit layout. The work is done by
     * the deprecated two-argument bind, using the default component.
     */
    public static AddressEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With it false, a non-null
        // root only supplies layout parameters, and a null root supplies none. The cast throws
        // ClassCastException if the returned binding is of another type.
        return (AddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is not attached anywhere and gets no
     * parent-derived layout parameters until the caller adds it.
     */
    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with root null and attachToRoot false.
        return (AddressEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
    }

    @Deprecated
    public static AddressEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, then the view and this class's layout id, following the
        // parameter order of ViewDataBinding.bind.
        return (AddressEditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_address_edit);
    }
}
