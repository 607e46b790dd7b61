/*
 * Binds six views of a layout, looked up by id, as public final fields. The public constructor has
 * mapBindings fill a slot array from the root. The private one casts each slot into its field,
 * clears the root's plain tag, stores this binding on the root through setRootTag, and then marks
 * every binding dirty.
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
 * Binding for R.layout.item_shop_order.
 */
public class ItemShopOrderBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must agree with the casts in the private constructor. goodsList in
        // slot 3 is a LinearLayout and the rest are TextViews; a mismatch fails with a
        // ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerName, 1);
        sViewsWithIds.put(R.id.finalAmount, 2);
        sViewsWithIds.put(R.id.goodsList, 3);
        sViewsWithIds.put(R.id.orderNumber, 4);
        sViewsWithIds.put(R.id.orderState, 5);
        sViewsWithIds.put(R.id.orderTime, 6);
    }

    @NonNull
    public final TextView customerName;
    @NonNull
    public final TextView finalAmount;
    @NonNull
    public final LinearLayout goodsList;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTime;

    public ItemShopOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShopOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.customerName = (TextView) bindings[1];
        this.finalAmount = (TextView) bindings[2];
        this.goodsList = (LinearLayout) bindings[3];
        this.orderNumber = (TextView) bindings[4];
        this.orderState = (TextView) bindings[5];
        this.orderTime = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
