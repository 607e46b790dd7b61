/*
 * Holds one order detail row's views: an ImageView and five TextViews for count, name, price,
 * specs and total. The constructor forwards the binding component, root and local field count to
 * ViewsOnlyBinding, then stores each view in a final field.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_order_detail.
 */
public abstract class ItemOrderDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView specs;
    @NonNull
    public final TextView total;

    /**
     * Five of the six parameters are TextViews, in alphabetical order, so shifting one of them
     * still compiles.
     */
    protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView count,
            ImageView image,
            TextView name,
            TextView price,
            TextView specs,
            TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.image = image;
        this.name = name;
        this.price = price;
        this.specs = specs;
        this.total = total;
    }
}
