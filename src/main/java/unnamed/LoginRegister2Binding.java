package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * View holder for R.layout.fragment_login_register2. Each final field is one view of that layout,
 * assigned once in the constructor.
 */
public abstract class LoginRegister2Binding extends ViewDataBinding {
    @p0
    public final Button loginButton;
    @p0
    public final TextView loginTitleText;
    @p0
    public final TextView registerTitleText;
    @p0
    public final TextView agreementText;
    @p0
    public final ImageView logoImage;
    @p0
    public final FrameLayout codeContainer;
    @p0
    public final EditText phoneInput;
    @p0
    public final EditText codeInput;
    @p0
    public final TextView sendCodeText;
    @p0
    public final TextView switchText;
    @p0
    public final TextView forgotText;
    @p0
    public final TextView hintText;
    @p0
    public final TextView protocolText;
    @p0
    public final TextView errorText;
    @p0
    public final EditText passwordInput;

    /**
     * Several parameters share a type (TextView, EditText), so a swapped pair still compiles but
     * binds the wrong views. Keep this exact order.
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

    @p0
    public static LoginRegister2Binding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot) {
        // Uses dk.a() as the binding component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, dk.a());
    }

    public static LoginRegister2Binding bind(@p0 View view) {
        return bind(view, dk.a());
    }

    @Deprecated
    @p0
    public static LoginRegister2Binding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot, @q0 Object component) {
        // The layout id decides what is inflated and cast here. It must match the id used by every
        // other overload.
        return (LoginRegister2Binding) ViewDataBinding.a(inflater, R.layout.fragment_login_register2, root, attachToRoot, component);
    }

    @p0
    public static LoginRegister2Binding inflate(@p0 LayoutInflater inflater) {
        return inflate(inflater, dk.a());
    }

    @Deprecated
    @p0
    public static LoginRegister2Binding inflate(@p0 LayoutInflater inflater, @q0 Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root.
        return (LoginRegister2Binding) ViewDataBinding.a(inflater, R.layout.fragment_login_register2, null, false, component);
    }

    @Deprecated
    public static LoginRegister2Binding bind(@p0 View view, @q0 Object component) {
        return (LoginRegister2Binding) ViewDataBinding.a(component, view, R.layout.fragment_login_register2);
    }
}
