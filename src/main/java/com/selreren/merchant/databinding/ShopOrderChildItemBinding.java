/*
 * Holds one order child row: a TransformerImageView img and TextViews for name, number and
 * singlePrice. All are final and set once by the constructor, after ViewsOnlyBinding gets the
 * three leading arguments.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.shop_order_child_item.
 */
public abstract class ShopOrderChildItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final TransformerImageView img;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView singlePrice;

    /**
     * The three TextViews come last, in the order name, number, singlePrice.
     */
    protected ShopOrderChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TransformerImageView img, TextView name, TextView number, TextView singlePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.name = name;
        this.number = number;
        this.singlePrice = singlePrice;
    }
}
