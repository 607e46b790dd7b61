package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View holder for R.layout.fragment_commodity_page. Each final field is one view of that layout.
 */
public abstract class FragmentCommodityPageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    protected FragmentCommodityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }
}
