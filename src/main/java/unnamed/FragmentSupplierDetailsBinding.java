/*
 * Maps five id'd views of the supplier details layout into the superclass fields: a MatrixBar, a
 * spinner TextView, a SmoothSlideView2 and the cart icon with its count text. mapBindings fills a
 * six-slot array indexed as in the static block. The private constructor hands the slots upward
 * before clearing and tagging the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_supplier_details.
 */
public class FragmentSupplierDetailsBinding extends com.selreren.merchant.databinding.FragmentSupplierDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.matrixbar, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.spinner, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.refreshView, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.cart, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.cartNumber, 5);
    }

    public FragmentSupplierDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSupplierDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in a different order from the slot numbers: cart 4 and cartNumber 5 come
        // first, then matrixbar 1, refreshView 3 and spinner 2. Each cast must match the view
        // registered at its slot, not its position in the call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zalnetro.hyperpiercer.ui.MatrixBar) bindings[1]
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
