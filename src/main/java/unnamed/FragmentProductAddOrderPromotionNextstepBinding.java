/*
 * Looks up the three id-listed views of the order-promotion next-step layout and hands them to the
 * base binding. mapBindings fills a four-slot array from the root: slot 0 for the root and slots 1
 * to 3 for matrixBar, productRv and add. The private constructor casts them in that order for the
 * super call. It then clears the root's tag, attaches this binding and requests a full rebind.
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
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_product_add_order_promotion_nextstep.
 */
public class FragmentProductAddOrderPromotionNextstepBinding extends com.selreren.merchant.databinding.FragmentProductAddOrderPromotionNextstepBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.productRv, 2);
        sViewsWithIds.put(R.id.add, 3);
    }

    public FragmentProductAddOrderPromotionNextstepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProductAddOrderPromotionNextstepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1, 2, 3, which must equal the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (SmoothSlideView2) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
