/*
 * Keeps the views of one pin row, four TextViews and the pinItem LinearLayout, in final fields.
 * The constructor sets them once, after first handing the three leading arguments to
 * ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_pin.
 */
public abstract class ItemPinBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView copyView;
    @NonNull
    public final TextView pin;
    @NonNull
    public final LinearLayout pinItem;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView time;

    /**
     * The parameters are alphabetical: copyView, pin, pinItem, state, time.
     */
    protected ItemPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView copyView, TextView pin, LinearLayout pinItem, TextView state, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.pin = pin;
        this.pinItem = pinItem;
        this.state = state;
        this.time = time;
    }
}
