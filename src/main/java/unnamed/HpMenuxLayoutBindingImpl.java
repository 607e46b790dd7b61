/*
 * Builds the binding for the menu layout. The public constructor walks the inflated view tree once
 * through mapBindings. The private constructor casts the collected views into the superclass
 * fields, clears the root's binding tag, ties the root to this binding and marks everything for
 * rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpMenuxLayoutBinding;

/**
 * Binding for R.layout.hp_menux_layout.
 */
public class HpMenuxLayoutBindingImpl extends HpMenuxLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so the menu list takes 1 and the custom container takes 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuList, 1);
        sViewsWithIds.put(R.id.customContainer, 2);
    }

    public HpMenuxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HpMenuxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
