/*
 * Binds the fragment_add_supplier layout, which has a token EditText and a Button. mapBindings
 * puts them at slots 1 and 2 after the root, and the array constructor casts them into public
 * fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_add_supplier.
 */
public class FragmentAddSupplierBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root in slot 0, so the array below has length 3.
        sViewsWithIds.put(R.id.tokenInput, 1);
        sViewsWithIds.put(R.id.bindButton, 2);
    }

    @NonNull
    public final EditText tokenInput;
    @NonNull
    public final Button bindButton;

    public FragmentAddSupplierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAddSupplierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the layout's class for that id; any other class throws a
        // ClassCastException when the binding is built.
        this.tokenInput = (EditText) bindings[1];
        this.bindButton = (Button) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so it can
        // be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
}
