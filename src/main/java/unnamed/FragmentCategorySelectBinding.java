/*
 * Binds the fragment_category_select layout, whose single view with an id is a SmoothSlideView2.
 * mapBindings puts it in slot 1 after the root. The array constructor casts it, and the last
 * constructor stores it after the superclass set-up.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_category_select: its views.
 */
public class FragmentCategorySelectBinding extends ViewsOnlyBinding {
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 smoothSlideView;

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.smoothSlideView, 1);
    }

    public FragmentCategorySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 2: the root in slot 0 and the slide view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCategorySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout without the smoothSlideView id leaves slot 1 null, and the field then holds
        // null.
        this(bindingComponent, root, 0
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root.
        setRootTag(root);
        invalidateAll();
    }

    private FragmentCategorySelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 smoothSlideView) {
        // localFieldCount arrives as 0, so the superclass watches no observable fields.
        super(bindingComponent, root, localFieldCount);
        this.smoothSlideView = smoothSlideView;
    }
}
