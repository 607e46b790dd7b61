/*
 * Binds the distribution product detail layout: a MatrixBar, a cover image and seven texts.
 * sViewsWithIds gives nine view ids the slots 1 to 9. mapBindings fills a ten-slot array with the
 * root at 0, and the private constructor passes slots 1 to 9 in that same order to the base class.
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
import com.zalnetro.hyperpiercer.ui.MatrixBar;

/**
 * Binding for R.layout.product_distrubition_product_detail.
 */
public class ProductDistrubitionProductDetailBinding extends com.selreren.merchant.databinding.ProductDistrubitionProductDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.raise, 6);
        sViewsWithIds.put(R.id.sellPrice, 7);
        sViewsWithIds.put(R.id.classifyName, 8);
        sViewsWithIds.put(R.id.specs, 9);
    }

    public ProductDistrubitionProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductDistrubitionProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; a mismatch fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root to this binding, and invalidateAll asks for the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
