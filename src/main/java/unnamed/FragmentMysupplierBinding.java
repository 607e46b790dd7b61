/*
 * Binds the supplier-list layout by passing its one registered view, smoothSlideView, to the
 * superclass rather than storing it here. mapBindings fills a two-slot array with the root at 0
 * and that view at 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_mysupplier.
 */
public class FragmentMysupplierBinding extends com.selreren.merchant.databinding.FragmentMysupplierBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smoothSlideView, 1);
    }

    public FragmentMysupplierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2: the root plus smoothSlideView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMysupplierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is written with its full package because it shares this class's simple
        // name.
        super(bindingComponent, root, 0
            , (SmoothSlideView2) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
