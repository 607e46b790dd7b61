/*
 * Keeps the website EditText of the set-shop-website layout in a final field. The constructor sets
 * it after forwarding its first three arguments to ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.set_shop_website_view.
 */
public abstract class SetShopWebsiteViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final EditText website;

    protected SetShopWebsiteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText website) {
        super(_bindingComponent, _root, _localFieldCount);
        this.website = website;
    }
}
