/*
 * Finds the six id-listed views of the product-distribution layout and passes them to the base
 * binding's constructor. mapBindings fills a seven-slot array from the root, with the root at slot
 * 0. The private constructor casts slots 1 to 6 in order, so the table, the count and the super
 * arguments must stay aligned. It then clears the root's tag, attaches this binding and
 * invalidates all bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_product_distribution.
 */
public class FragmentProductDistributionBinding extends com.selreren.merchant.databinding.FragmentProductDistributionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slots hold mixed widget types: slot 3 must be a CheckBox and slot 6 a Button, or
        // the casts below throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.slideView, 2);
        sViewsWithIds.put(R.id.selAll, 3);
        sViewsWithIds.put(R.id.batchPriceButton, 4);
        sViewsWithIds.put(R.id.classifyButton, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
    }

    public FragmentProductDistributionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 leaves room for slot 6 and the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProductDistributionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both TextViews, so swapping their indices would not fail a cast but
        // would exchange batchPriceButton and classifyButton.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (SmoothSlideView2) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
