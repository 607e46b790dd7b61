package com.selreren.merchant.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.filter_order_view, the order filter panel.
 */
public abstract class FilterOrderViewBinding extends ViewsOnlyBinding {
    protected FilterOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
