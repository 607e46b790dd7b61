/*
 * Resolves seven views of the purchase-mall layout and passes them to the base binding, whose
 * constructor takes them in an order different from the slot numbers. mapBindings fills an
 * eight-slot array, with the root at slot 0 and the id-listed views at 1 to 7. The private
 * constructor picks each slot by index, clears the root's tag, attaches this binding and requests
 * a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_purchase_mall.
 */
public class FragmentPurchaseMallBinding extends com.selreren.merchant.databinding.FragmentPurchaseMallBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 all hold TextViews, so an index swapped among them compiles and casts fine
        // but binds the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.matrixBar, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.smoothSlideView, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.bottomBg, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.totalTv, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.productNum, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.confirm, 7);
    }

    public FragmentPurchaseMallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7 for confirm, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentPurchaseMallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: bottomBg (3), confirm (7), matrixBar (1), originalPrice (5), productNum
        // (6), smoothSlideView (2), totalTv (4). Each index must come from the table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.zalnetro.hyperpiercer.ui.MatrixBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
