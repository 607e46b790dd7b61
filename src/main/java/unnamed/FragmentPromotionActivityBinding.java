/*
 * Resolves the views of the promotion-activity layout, including the root itself, and passes them
 * to the base binding. mapBindings fills a five-slot array. Slot 0 is the root, and it must be a
 * LinearLayout because it is cast and passed as the first view. Slots 1 to 4 hold the id-listed
 * views. After the super call the root's tag is cleared, this binding is attached and all bindings
 * are invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_promotion_activity.
 */
public class FragmentPromotionActivityBinding extends com.selreren.merchant.databinding.FragmentPromotionActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here differ from argument order: the super call reads slot 2 (orderParent)
        // before slot 1 (productPromotionRv).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.productPromotionRv, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.orderParent, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.tabLayout, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.viewPager, 4);
    }

    public FragmentPromotionActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4 for viewPager, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPromotionActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root slot, cast to LinearLayout here and later cleared as a plain
        // View, so changing the layout's top element to another type makes this cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
