/*
 * Gives the concrete constructor for a supplier row whose fields belong to a superclass. It maps
 * eight view ids to slots 1 to 8 of a nine-slot array and passes the cast views, plus the root
 * itself, to the superclass constructor. It then clears the root's tag, stores the binding on the
 * root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

/**
 * Binding for R.layout.item_home_supplier.
 */
public class ItemHomeSupplierBinding2 extends ItemHomeSupplierBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // overlay and divider are mapped as plain View, so only their position and visibility type
        // matter to the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supplierName, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.contactName, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.phoneIcon, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    public ItemHomeSupplierBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 is eight ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeSupplierBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed second, cast to ConstraintLayout, so a layout with any
        // other root type throws ClassCastException here; the other views follow slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TransformerImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root once the superclass has received all nine views.
        setRootTag(root);
        // Called last so every view passed above is already in place.
        invalidateAll();
    }
}
