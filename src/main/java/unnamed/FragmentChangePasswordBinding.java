/*
 * Gives the change-password screen direct handles on its bar, the old and new password inputs and
 * the submit button. mapBindings fills a five-slot array from the id table. The private
 * constructor copies slots 1 to 4 into the fields in registration order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_change_password.
 */
public class FragmentChangePasswordBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.old_password, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final Button submit;

    public FragmentChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the root slot plus the four ids, so adding an id to the static block means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.matrixBar = (MatrixBar) bindings[1];
        this.oldPassword = (EditText) bindings[2];
        this.newPassword = (EditText) bindings[3];
        this.submit = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared first. setRootTag then attaches this binding to the
        // root, so the binding can be fetched back from the view later.
        setRootTag(root);
        invalidateAll();
    }
}
