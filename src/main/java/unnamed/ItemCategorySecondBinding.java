/*
 * Binds a category row with an image view and a name TextView. The public constructor gets a
 * three-slot array from mapBindings. The middle constructor casts slots 1 and 2 and finishes setup
 * on the root. The last constructor only runs the superclass call and assigns the final fields, so
 * the casts can be handed over through this(...) while the array is still in scope.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_category_second: its views.
 */
public class ItemCategorySecondBinding extends ViewsOnlyBinding {
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.TransformerImageView image;
    @NonNull
    public final android.widget.TextView name;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // image takes slot 1 and name slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.image, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 2);
    }

    public ItemCategorySecondBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is two ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCategorySecondBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after the fields are assigned by the chained constructor.
        setRootTag(root);
        // Comes last so both fields are set before it runs.
        invalidateAll();
    }

    private ItemCategorySecondBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.zalnetro.hyperpiercer.ui.TransformerImageView image,
            android.widget.TextView name) {
        // Receives localFieldCount from the middle constructor, which always passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
    }
}
