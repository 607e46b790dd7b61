/*
 * Gives typed access to five views of the promotion activity layout: two LinearLayouts, a
 * SmoothSlideView2, a TabLayout and a ViewPager. The constructor first hands the binding
 * component, root and local field count to ViewsOnlyBinding. It then stores each view in a final
 * field, so no field can be pointed at another view later.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.fragment_promotion_activity.
 */
public abstract class FragmentPromotionActivityBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout orderParent;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 productPromotionRv;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The view parameters follow the fields' alphabetical order. ll and orderParent share a type,
     * so swapping them would still compile but bind the wrong layouts.
     */
    protected FragmentPromotionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout ll,
            android.widget.LinearLayout orderParent,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 productPromotionRv,
            com.google.android.material.tabs.TabLayout tabLayout,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.orderParent = orderParent;
        this.productPromotionRv = productPromotionRv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
