/*
 * Binds the fragment_add_order_classify layout. mapBindings puts the root in slot 0, the MatrixBar
 * in slot 1 and the SmoothSlideView2 with id rv in slot 2, and the superclass constructor takes
 * those two cast views as its fields.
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
 * Binding for R.layout.fragment_add_order_classify.
 */
public class FragmentAddOrderClassifyBinding extends com.selreren.merchant.databinding.FragmentAddOrderClassifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array entry each cast below reads.
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentAddOrderClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 3: the root and two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAddOrderClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (SmoothSlideView2) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so it can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }
}
