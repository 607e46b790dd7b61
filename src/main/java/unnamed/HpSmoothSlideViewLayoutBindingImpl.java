/*
 * Binds the slide view layout without looking up the refresh layout by id. It is the root, so
 * mapBindings puts it in slot 0, while the list is found by id and goes into slot 1. The private
 * constructor passes slot 1 and then slot 0 to match the parent's list-then-refresh arguments.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnetro.hyperpiercer.R;

/**
 * Binding for hp_smooth_slide_view_layout. It has no variables, so binding work is limited to the
 * dirty flag.
 */
public class HpSmoothSlideViewLayoutBindingImpl extends HpSmoothSlideViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the SmartRefreshLayout; the list takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hp_recycler_view, 1);
    }

    public HpSmoothSlideViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HpSmoothSlideViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // The refresh layout is the root, so this clears the root's own tag before setRootTag
        // links the root to this binding.
        this.hpSmartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
