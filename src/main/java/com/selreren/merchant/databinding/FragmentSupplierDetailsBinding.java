/*
 * Gives typed access to five views of the supplier details layout: a cart ImageView, two
 * TextViews, a MatrixBar and a SmoothSlideView2. The protected constructor first forwards the
 * binding component, root and local field count to ViewsOnlyBinding. It then stores each view once
 * in a final field.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.fragment_supplier_details.
 */
public abstract class FragmentSupplierDetailsBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView cart;
    @NonNull
    public final android.widget.TextView cartNumber;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.MatrixBar matrixbar;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 refreshView;
    @NonNull
    public final android.widget.TextView spinner;

    /**
     * The parameters follow the fields' alphabetical order. cartNumber and spinner are both
     * TextViews, so swapping them would still compile.
     */
    protected FragmentSupplierDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView cart,
            android.widget.TextView cartNumber,
            com.zalnetro.hyperpiercer.ui.MatrixBar matrixbar,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 refreshView,
            android.widget.TextView spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cart = cart;
        this.cartNumber = cartNumber;
        this.matrixbar = matrixbar;
        this.refreshView = refreshView;
        this.spinner = spinner;
    }
}
