/*
 * Binds the views of the fragment_login_register2 layout to public final fields and builds
 * instances through static inflate and bind factories. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and a binding
 * component. When the caller gives no component, DataBindingUtil.getDefaultComponent() is used.
 * The result is then cast to this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Callers use these fields straight after a factory returns. All are final and are assigned once,
 * in the constructor.
 */
public abstract class LoginRegister2Binding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView loginTitleText;
    @NonNull
    public final TextView registerTitleText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final FrameLayout codeContainer;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final TextView switchText;
    @NonNull
    public final TextView forgotText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final EditText passwordInput;

    /**
     * Views arrive by position after the root and the local field count, in field order. Several
     * neighbouring parameters share a type (TextView, EditText), so a reordered argument list
     * still compiles but wires the wrong view to a field.
     */
    public LoginRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Button loginButton, TextView loginTitleText, TextView registerTitleText,
            TextView agreementText, ImageView logoImage, FrameLayout codeContainer,
            EditText phoneInput, EditText codeInput, TextView sendCodeText, TextView switchText,
            TextView forgotText, TextView hintText, TextView protocolText, TextView errorText,
            EditText passwordInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginTitleText = loginTitleText;
        this.registerTitleText = registerTitleText;
        this.agreementText = agreementText;
        this.logoImage = logoImage;
        this.codeContainer = codeContainer;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendCodeText = sendCodeText;
        this.switchText = switchText;
        this.forgotText = forgotText;
        this.hintText = hintText;
        this.protocolText = protocolText;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
    }

    @NonNull
    public static LoginRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already carry the fragment_login_register2 layout. The deprecated overload
     * does the work, using the default component.
     */
    public static LoginRegister2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root. When it is false, a non-null root
        // only lends layout parameters. If the binding is of another type, the cast throws
        // ClassCastException.
        return (LoginRegister2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register2, root, attachToRoot, component);
    }

    @NonNull
    public static LoginRegister2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view stays detached and has no parent-derived
        // layout parameters until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginRegister2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with root null and attachToRoot false.
        return (LoginRegister2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_register2, null, false, component);
    }

    @Deprecated
    public static LoginRegister2Binding bind(@NonNull View view, @Nullable Object component) {
        return (LoginRegister2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_login_register2);
    }
}
