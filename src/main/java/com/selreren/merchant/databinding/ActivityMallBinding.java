package com.selreren.merchant.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.activity_mall: the mall screens and the bottom navigation.
 */
public abstract class ActivityMallBinding extends ViewsOnlyBinding {
    protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
