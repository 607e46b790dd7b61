/*
 * Locates the divider and header text of a second-level header row and hands them to
 * HpDoubleListViewSecondHeadItemBinding. mapBindings fills three slots from the id table, with the
 * root first. The private constructor passes slots 1 and 2 up, clears the root's tag, stores this
 * binding on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.hp_double_list_view_second_head_item.
 */
public class HpDoubleListViewSecondHeadItemBindingImpl extends HpDoubleListViewSecondHeadItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalnetro.hyperpiercer.R.id.divideLine, 1);
        sViewsWithIds.put(com.zalnetro.hyperpiercer.R.id.headText, 2);
    }

    public HpDoubleListViewSecondHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root slot plus the two registered ids, divideLine at 1 and
        // headText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HpDoubleListViewSecondHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
