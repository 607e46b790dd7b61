/*
 * Binds four views, an image and three texts, as public final fields. mapBindings fills a 5-slot
 * array from the inflated root using the id table, and the private constructor casts slots 1 to 4
 * into the fields. The root then drops its plain tag, gets this binding stored on it, and is
 * invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.order_promotion_has_select_product_item.
 */
public class OrderPromotionHasSelectProductItemBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so ids start at 1, and the array size passed below is the
        // highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avator, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.sku, 3);
        sViewsWithIds.put(R.id.price, 4);
    }

    @NonNull
    public final ImageView avator;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView sku;
    @NonNull
    public final TextView price;

    public OrderPromotionHasSelectProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderPromotionHasSelectProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avator = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.sku = (TextView) bindings[3];
        this.price = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
