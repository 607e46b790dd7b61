/*
 * Binds the industry-change layout by handing two views from the tree to the superclass
 * constructor, instead of keeping fields of its own. mapBindings fills a three-slot array from the
 * id table: slot 0 is the root, slot 1 is matrixBar and slot 2 is industry_rv.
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
 * Binding for R.layout.fragment_change_industry.
 */
public class FragmentChangeIndustryBinding extends ChangeIndustryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.industry_rv, 2);
    }

    public FragmentChangeIndustryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentChangeIndustryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list before the bar, so slot 2 is passed ahead of slot 1. The
        // argument order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (SmoothSlideView2) bindings[2]
            , (MatrixBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
