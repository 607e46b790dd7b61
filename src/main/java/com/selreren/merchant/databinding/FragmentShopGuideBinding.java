/*
 * Keeps the guide layout's close TextView, open Button and parentLayout ImageView in final fields.
 * The constructor sets them after the first three arguments go to ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_shop_guide.
 */
public abstract class FragmentShopGuideBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView close;
    @NonNull
    public final Button open;
    @NonNull
    public final ImageView parentLayout;

    /**
     * The parameters are close, open, parentLayout, matching the field order.
     */
    protected FragmentShopGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, Button open, ImageView parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.open = open;
        this.parentLayout = parentLayout;
    }
}
