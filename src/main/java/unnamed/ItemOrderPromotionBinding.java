/*
 * Binds a promotion row with an image, a name and a price. The public constructor gets a four-slot
 * array from mapBindings. The middle constructor casts slots 1 to 3 and finishes setup on the
 * root. The last constructor runs the superclass call and assigns the final fields, so the casts
 * can be passed through this(...).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_order_promotion: its views.
 */
public class ItemOrderPromotionBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // image, name and price take slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.image, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.price, 3);
    }

    public ItemOrderPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is three ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count along with the three cast views; name and price are
        // both TextViews, so their order here decides which field gets which.
        this(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root once the chained constructor has set every field.
        setRootTag(root);
        invalidateAll();
    }

    private ItemOrderPromotionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.ImageView image,
            android.widget.TextView name,
            android.widget.TextView price) {
        // Runs the superclass call first as Java requires, then assigns each final field once.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.price = price;
    }
}
