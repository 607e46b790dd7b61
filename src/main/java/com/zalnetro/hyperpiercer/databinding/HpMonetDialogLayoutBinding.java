/*
 * Binding with no view fields: the constructor only hands its three arguments to the superclass,
 * and no view of the layout is exposed by name here.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_monet_dialog_layout, the content of MonetDialogFragment.
 */
public abstract class HpMonetDialogLayoutBinding extends ViewsOnlyBinding {
    protected HpMonetDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
