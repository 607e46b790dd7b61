/*
 * Binds the views of a login form to their binding. A static table assigns each view id a slot,
 * and mapBindings walks the root view to fill a 16-slot array. The constructor casts each slot to
 * its widget type and hands the views to the superclass, keeping the root LinearLayout itself. The
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

public class LoginFormBinding extends LoginRegister2Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 15. Slot 0 belongs to the root view, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.textView18, 2);
        // The title id is taken from the androidx.media R class, unlike the other ids here.
        sViewsWithIds.put(androidx.media.R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.et_mobile_phone, 5);
        sViewsWithIds.put(R.id.tv_country_code, 6);
        sViewsWithIds.put(R.id.codeLayout, 7);
        sViewsWithIds.put(R.id.verifycode, 8);
        sViewsWithIds.put(R.id.getcode, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.btn_registered, 12);
        sViewsWithIds.put(R.id.forget_password, 13);
        sViewsWithIds.put(R.id.checkLogin, 14);
        sViewsWithIds.put(R.id.checkprivate, 15);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // view counte = 16;
    public long mDirtyFlags = -1;

    public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the 15 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above, in the superclass parameter order
        // rather than slot order: loginButton btn_next, loginTitleText title, registerTitleText
        // subtitle, agreementText checkLogin, logoImage close, codeContainer codeLayout,
        // phoneInput et_mobile_phone, codeInput verifycode, sendCodeText getcode, switchText
        // btn_registered, forgotText forget_password, hintText textView18, protocolText
        // checkprivate, errorText tv_country_code, passwordInput et_password.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (EditText) bindings[10]
            );
        // The root is cast from slot 0 and kept in this class, not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so a rebind is pending as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial value of -1 has every bit set. This narrows it to one bit, which is
                // still nonzero and so still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because the flags can be changed by invalidateAll and executeBindings on
            // other calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout. The value is dropped, yet every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
