/*
 * Wraps an inflated fragment_category view tree and exposes seven views as fields. These are an
 * AppBarLayout, a MatrixBar, three TextViews, a TabLayout and a ViewPager. The public constructor
 * has mapBindings collect them into an array by the slots in sViewsWithIds. The array constructor
 * casts each slot, and the last constructor stores them after the superclass set-up.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_category: its views.
 */
public class FragmentCategoryBinding extends ViewsOnlyBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView history;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.MatrixBar matrixbar88;
    @NonNull
    public final android.widget.TextView newest;
    @NonNull
    public final android.widget.TextView recommend;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this put order, not the field order: appBarLayout 1, matrixbar88 2, newest
        // 3, recommend 4, history 5, tabLayout 6, viewPager 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.matrixbar88, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.newest, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.recommend, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.history, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.tabLayout, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.viewPager, 7);
    }

    public FragmentCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field order while the slots go in put order. For example, history is the
        // second argument but reads slot 5, and matrixbar88 is third but reads slot 2. Renumbering
        // the static block means changing these indices with it.
        this(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalnetro.hyperpiercer.ui.MatrixBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so it can
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the views after the superclass set-up, and the parameters must stay in the same order
     * as the array constructor's casts.
     */
    private FragmentCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            android.widget.TextView history,
            com.zalnetro.hyperpiercer.ui.MatrixBar matrixbar88,
            android.widget.TextView newest,
            android.widget.TextView recommend,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        // localFieldCount is 0 from the array constructor, so no observable fields are watched.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.history = history;
        this.matrixbar88 = matrixbar88;
        this.newest = newest;
        this.recommend = recommend;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
