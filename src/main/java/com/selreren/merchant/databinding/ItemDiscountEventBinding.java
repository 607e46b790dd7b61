/*
 * Holds the amount and name TextViews of one discount event row. The constructor sets them once,
 * after ViewsOnlyBinding gets the first three arguments.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_discount_event.
 */
public abstract class ItemDiscountEventBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView name;

    /**
     * Both views are TextViews, so amount and name can be swapped without a compile error.
     */
    protected ItemDiscountEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amount,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.name = name;
    }
}
