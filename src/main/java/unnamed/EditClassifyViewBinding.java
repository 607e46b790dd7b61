/*
 * Binds the edit_classify_view layout. mapBindings places the root in slot 0, the name EditText in
 * slot 1 and the photo ImageView in slot 2, and the superclass constructor receives the two cast
 * views to hold as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.edit_classify_view.
 */
public class EditClassifyViewBinding extends com.selreren.merchant.databinding.EditClassifyViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two views after the root, so the array length passed below is 3.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.photo, 2);
    }

    public EditClassifyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EditClassifyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots from sViewsWithIds; a view of another class under one of
        // these ids throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root.
        setRootTag(root);
        invalidateAll();
    }
}
