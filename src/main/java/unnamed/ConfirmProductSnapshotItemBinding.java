/*
 * Builds the confirm_product_snapshot_item binding. mapBindings puts the root in slot 0 and the
 * view with id img in slot 1, and the superclass constructor receives slot 1 as an ImageView to
 * keep as its field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.confirm_product_snapshot_item.
 */
public class ConfirmProductSnapshotItemBinding extends com.selreren.merchant.databinding.ConfirmProductSnapshotItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // There is one view with an id, so the array given to mapBindings has length 2.
        sViewsWithIds.put(com.selreren.merchant.R.id.img, 1);
    }

    public ConfirmProductSnapshotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConfirmProductSnapshotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so it can
        // be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }
}
