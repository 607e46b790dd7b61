/*
 * Builds a discount event row binding by mapping the amount and name ids to slots 1 and 2 of a
 * three-slot array. Both TextViews go to the superclass constructor, followed by the usual root
 * tag and invalidation steps.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_discount_event.
 */
public class ItemDiscountEventBinding extends com.selreren.merchant.databinding.ItemDiscountEventBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    public ItemDiscountEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is two ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDiscountEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The amount view comes first and the name view second. Both are TextViews, so reversing
        // them would still compile but fill each field with the other view.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after the superclass holds both views.
        setRootTag(root);
        // Runs last so both views are already set.
        invalidateAll();
    }
}
