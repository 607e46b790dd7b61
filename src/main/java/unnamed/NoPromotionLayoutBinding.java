/*
 * Binds a layout with one looked-up text view, title. The public constructor obtains a 2-slot
 * array from mapBindings, and the middle constructor casts slot 1 and chains to the last, which
 * builds the superclass and sets the final field. Only after that are the root tag cleared, the
 * binding stored on the root and all bindings invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.no_promotion_layout: its views.
 */
public class NoPromotionLayoutBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView title;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only registered id, which is why the slot array passed to mapBindings has
        // 2 entries.
        sViewsWithIds.put(com.selreren.merchant.R.id.title, 1);
    }

    public NoPromotionLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoPromotionLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private NoPromotionLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
