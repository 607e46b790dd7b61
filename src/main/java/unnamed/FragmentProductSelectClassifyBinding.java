/*
 * Keeps the matrixBar and smoothSlideView of the classify-selection layout in its own final fields
 * instead of passing them to a superclass constructor. mapBindings fills a three-slot array with
 * the root at slot 0. The private constructor calls super with no views and assigns slots 1 and 2
 * to the fields. It then clears the root's tag, attaches this binding and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_product_select_classify.
 */
public class FragmentProductSelectClassifyBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices the constructor reads; the highest, 2, is why the
        // array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.smoothSlideView, 2);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final SmoothSlideView2 smoothSlideView;

    public FragmentProductSelectClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentProductSelectClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super must come first, so the fields are assigned straight after it, from slots 1 and 2.
        super(bindingComponent, root, 0);
        this.matrixBar = (MatrixBar) bindings[1];
        this.smoothSlideView = (SmoothSlideView2) bindings[2];
        ((View) bindings[0]).setTag(null);
        // setRootTag and invalidateAll follow the field assignments so both fields are set before
        // any rebind.
        setRootTag(root);
        invalidateAll();
    }
}
