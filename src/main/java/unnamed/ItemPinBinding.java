/*
 * Gives the concrete constructor for a PIN row whose fields belong to a superclass. It maps five
 * ids to slots 1 to 5 of a six-slot array and passes the casts to the superclass constructor in
 * slot order. It then clears the root's tag, stores the binding on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_pin.
 */
public class ItemPinBinding extends com.selreren.merchant.databinding.ItemPinBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids run alphabetically from copyView to time, so slot numbers match argument positions
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyView, 1);
        sViewsWithIds.put(R.id.pin, 2);
        sViewsWithIds.put(R.id.pinItem, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    public ItemPinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is five ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four of the arguments are TextViews, so their positions, not their types, decide which
        // superclass field each fills.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root once the superclass has every view.
        setRootTag(root);
        invalidateAll();
    }
}
