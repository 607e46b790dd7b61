/*
 * Builds the binding for one ordered-product row. The public constructor maps the layout's four
 * tagged views into a five-slot array. The private one passes them to the superclass in its
 * parameter order, then clears the root's tag, registers the binding on the root and requests the
 * first bind.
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
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

/**
 * Binding for R.layout.shop_order_child_item.
 */
public class ShopOrderChildItemBinding extends com.selreren.merchant.databinding.ShopOrderChildItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids take 1 to 4 and the size passed is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.singlePrice, 4);
    }

    public ShopOrderChildItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopOrderChildItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that this layout observes no fields.
        super(bindingComponent, root, 0
            , (TransformerImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
