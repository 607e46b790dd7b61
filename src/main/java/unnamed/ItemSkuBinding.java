/*
 * Binds a layout whose only looked-up view is one text view. The public constructor gets a 2-slot
 * array from mapBindings, the middle constructor casts slot 1, and the last constructor stores it
 * in the final field. The root tag work runs only after that chain returns.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_sku: its views.
 */
public class ItemSkuBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView itemName;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.item_name, 1);
    }

    public ItemSkuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSkuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A final field has to be set during construction, so this overload takes the view already
     * cast and sets itemName once the superclass is built.
     */
    private ItemSkuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView itemName) {
        super(bindingComponent, root, localFieldCount);
        this.itemName = itemName;
    }
}
