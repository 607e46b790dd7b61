/*
 * Binds one supplier's block in a multi-supplier purchase list: a logo, supplier name, delete and
 * checkout TextViews, a total TextView and a nested RecyclerView. The public constructor gets a
 * seven-slot array from mapBindings. The middle constructor casts slots 1 to 6, reorders them into
 * the last constructor's parameters and finishes setup on the root. The last constructor runs the
 * superclass call and stores the final fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_purchase_multi_supplier: its views.
 */
public class ItemPurchaseMultiSupplierBinding extends ViewsOnlyBinding {
    /**
     * Fields are declared alphabetically, matching the last constructor's parameters, while their
     * slots follow the id table below.
     */
    @NonNull
    public final android.widget.TextView checkout;
    @NonNull
    public final android.widget.TextView delete;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.TransformerImageView logo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView supplierName;
    @NonNull
    public final android.widget.TextView total;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the id order given here, from logo at 1 to checkout at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.logo, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.supplierName, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.delete, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.recyclerView, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.total, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.checkout, 6);
    }

    public ItemPurchaseMultiSupplierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 7 is six ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPurchaseMultiSupplierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical field order, not slot order; for example checkout comes
        // from slot 6 and goes first. Four are TextViews, so swapping one index for another
        // compiles but puts the wrong view in a field.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after the chained constructor has set every field.
        setRootTag(root);
        // Called last so the RecyclerView and every other field are already assigned.
        invalidateAll();
    }

    /**
     * Only the middle constructor calls this, always with localFieldCount 0.
     */
    private ItemPurchaseMultiSupplierBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView checkout,
            android.widget.TextView delete,
            com.zalnetro.hyperpiercer.ui.TransformerImageView logo,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView supplierName,
            android.widget.TextView total) {
        // The superclass call must come first in Java, so the six views are assigned after it,
        // each exactly once.
        super(bindingComponent, root, localFieldCount);
        this.checkout = checkout;
        this.delete = delete;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.supplierName = supplierName;
        this.total = total;
    }
}
