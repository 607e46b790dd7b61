/*
 * Binds one order row made of six TextViews. The public constructor gets a seven-slot array from
 * mapBindings, and the private one casts slots 1 to 6 into final fields in slot order. It then
 * clears the root's tag, stores the binding on the root and invalidates. Slot 0 is the root and is
 * not kept in a field.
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
 * Binding for R.layout.item_order, one row of the order list.
 */
public class ItemOrderBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 follow the order the fields are assigned below, from supplierName through
        // finalMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supplierName, 1);
        sViewsWithIds.put(R.id.orderState, 2);
        sViewsWithIds.put(R.id.orderNumber, 3);
        sViewsWithIds.put(R.id.orderTime, 4);
        sViewsWithIds.put(R.id.goodsCount, 5);
        sViewsWithIds.put(R.id.finalMoney, 6);
    }

    @NonNull
    public final TextView supplierName;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView goodsCount;
    @NonNull
    public final TextView finalMoney;

    public ItemOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field takes the slot its id was given above; changing one number in the table means
        // changing the matching index here.
        this.supplierName = (TextView) bindings[1];
        this.orderState = (TextView) bindings[2];
        this.orderNumber = (TextView) bindings[3];
        this.orderTime = (TextView) bindings[4];
        this.goodsCount = (TextView) bindings[5];
        this.finalMoney = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root once all six fields are set.
        setRootTag(root);
        // Runs last so every field is assigned before it.
        invalidateAll();
    }
}
