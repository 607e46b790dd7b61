/*
 * Binds the footer row of a promotion classify list: a name text, an editable discount field and a
 * unit text. The public constructor collects the root and these three views into a four-slot
 * array. The private one stores slots 1 to 3 in its own final fields after the base constructor
 * runs, then clears the root's tag, links the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_add_product_promotion_classify_footer.
 */
public class ItemAddProductPromotionClassifyFooterBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.discount, 2);
        sViewsWithIds.put(R.id.unit, 3);
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final EditText discount;
    @NonNull
    public final TextView unit;

    public ItemAddProductPromotionClassifyFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAddProductPromotionClassifyFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        // The discount view must be an EditText in the layout, or this cast throws
        // ClassCastException.
        this.discount = (EditText) bindings[2];
        this.unit = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
