package com.selreren.merchant.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_region_cart_supplier (the fragment looks its list up by id).
 */
public abstract class FragmentRegionCartSupplierBinding extends ViewsOnlyBinding {
    protected FragmentRegionCartSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
