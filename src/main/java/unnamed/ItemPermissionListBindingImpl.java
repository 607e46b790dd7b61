/*
 * Binds a permission list row holding a single TextView. It maps the permissionName id to slot 1
 * of a two-slot array, passes the cast view to the superclass constructor, then clears the root's
 * tag, stores the binding on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.ItemPermissionListBinding;

/**
 * Binding for R.layout.item_permission_list.
 */
public class ItemPermissionListBindingImpl extends ItemPermissionListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id comes from the R class imported above, from the same package as the superclass,
        // so the layout's id must be the one that class defines.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionName, 1);
    }

    public ItemPermissionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2 is one id plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPermissionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and the only mapped view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after the superclass holds the view.
        setRootTag(root);
        invalidateAll();
    }
}
