/*
 * Binds the header row of a promotion classify list, which exposes only a name text. The public
 * constructor gathers the root and that view into a two-slot array. The private one calls the base
 * class, stores slot 1 as the name field, clears the root's tag, registers the root and
 * invalidates.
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
 * Binding for R.layout.item_add_product_promotion_classify_head.
 */
public class ItemAddProductPromotionClassifyHeadBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }

    @NonNull
    public final TextView name;

    public ItemAddProductPromotionClassifyHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAddProductPromotionClassifyHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the name view, the only id listed in sViewsWithIds.
        this.name = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
