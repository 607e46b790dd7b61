package com.selreren.merchant.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.activity_login, the host of the login navigation graph.
 */
public abstract class ActivityLoginBinding extends ViewsOnlyBinding {
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
