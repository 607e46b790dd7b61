/*
 * Binds the touch-loading layout. mapBindings fills a two-slot array with the root and the
 * animation view. The private constructor casts slot 1 to LottieAnimationView for the parent,
 * clears the root's tag, registers the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.hp_touch_loading.
 */
public class HpTouchLoadingBindingImpl extends HpTouchLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The animation view's id is read through the fully qualified resource class, and the view
        // takes slot 1.
        sViewsWithIds.put(com.zalnetro.hyperpiercer.R.id.hp_touch_loading_lv, 1);
    }

    public HpTouchLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HpTouchLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
