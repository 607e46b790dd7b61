/*
 * Gives the concrete constructor for an order detail row whose fields belong to a superclass. It
 * maps six ids to slots 1 to 6 of a seven-slot array and passes the casts to the superclass
 * constructor in slot order. It then clears the root's tag, stores the binding on the root and
 * invalidates.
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
 * Binding for R.layout.item_order_detail.
 */
public class ItemOrderDetailBinding extends com.selreren.merchant.databinding.ItemOrderDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids run alphabetically from count to total, so slot order and argument order below are
        // the same.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.specs, 5);
        sViewsWithIds.put(R.id.total, 6);
    }

    public ItemOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five of the six arguments are TextViews, so a swap among them would compile yet put,
        // say, the price view in the total field.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after the superclass has received all six views.
        setRootTag(root);
        invalidateAll();
    }
}
