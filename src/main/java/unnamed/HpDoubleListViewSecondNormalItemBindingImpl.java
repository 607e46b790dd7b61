/*
 * Finds the item text of a second-level list row and passes it to
 * HpDoubleListViewSecondNormalItemBinding. mapBindings returns two slots, the root at 0 and item
 * at 1. Once the view is handed up, the root's tag is cleared and this binding is stored on the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.hp_double_list_view_second_normal_item.
 */
public class HpDoubleListViewSecondNormalItemBindingImpl extends HpDoubleListViewSecondNormalItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnetro.hyperpiercer.R.id.item, 1);
    }

    public HpDoubleListViewSecondNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for the single registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HpDoubleListViewSecondNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
