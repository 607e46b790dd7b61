package com.selreren.merchant.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.bind_customer_view: a supplier's card (its views are looked up by id).
 */
public abstract class BindCustomerViewBinding extends ViewsOnlyBinding {

    protected BindCustomerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
