/*
 * Binds one commodity row's fifteen views as final fields. These are eight TextViews (among them
 * name, number, price, originalPrice, buytimes and three label views), three ImageViews (add,
 * image, sub), a LinearLayout, a RadioGroup and two RadioButtons. The protected constructor sets
 * each field once, after it passes the binding component, root and local field count to
 * ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.item_commodity.
 */
public abstract class ItemCommodityBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.TextView buytimes;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout itemContent;
    @NonNull
    public final android.widget.TextView labelCx;
    @NonNull
    public final android.widget.TextView labelTj;
    @NonNull
    public final android.widget.TextView labelXp;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.ImageView sub;
    /**
     * switchGroup is its own field, separate from switchLeft and switchRight. Nothing in this
     * class ties the two buttons to the group.
     */
    @NonNull
    public final android.widget.RadioGroup switchGroup;
    @NonNull
    public final android.widget.RadioButton switchLeft;
    @NonNull
    public final android.widget.RadioButton switchRight;

    /**
     * The parameters run in alphabetical order, like the fields. Because there are eight TextViews
     * and three ImageViews, a shifted argument among add, image and sub, or among the price and
     * label views, still compiles and binds the wrong view.
     */
    protected ItemCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView add,
            android.widget.TextView buytimes,
            android.widget.ImageView image,
            android.widget.LinearLayout itemContent,
            android.widget.TextView labelCx,
            android.widget.TextView labelTj,
            android.widget.TextView labelXp,
            android.widget.TextView name,
            android.widget.TextView number,
            android.widget.TextView originalPrice,
            android.widget.TextView price,
            android.widget.ImageView sub,
            android.widget.RadioGroup switchGroup,
            android.widget.RadioButton switchLeft,
            android.widget.RadioButton switchRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.buytimes = buytimes;
        this.image = image;
        this.itemContent = itemContent;
        this.labelCx = labelCx;
        this.labelTj = labelTj;
        this.labelXp = labelXp;
        this.name = name;
        this.number = number;
        this.originalPrice = originalPrice;
        this.price = price;
        this.sub = sub;
        this.switchGroup = switchGroup;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
    }
}
