/*
 * Holds the 21 views of the management detail layout as final fields: 16 TextViews, a Material
 * AppBarLayout and CollapsingToolbarLayout, a LinearLayout, a SmoothSlideView2 list and a
 * MatrixBar in the field toolbar. The protected constructor hands component, root and field count
 * to ViewsOnlyBinding and then stores each view. The class has no other behaviour.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_management_detail.
 */
public abstract class FragmentManagementDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView address;
    /**
     * appBar and collapsingToolbar are the Material Components AppBarLayout and
     * CollapsingToolbarLayout. The binding keeps both references but sets no scroll or collapse
     * behaviour on them.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView callSupplier;
    @NonNull
    public final TextView checkDiscount;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView copyOrderNumber;
    @NonNull
    public final TextView deliveryFee;
    @NonNull
    public final LinearLayout detailInfoCl;
    @NonNull
    public final TextView discountMoney;
    @NonNull
    public final TextView finalMoney;
    @NonNull
    public final TextView fold;
    /**
     * goodsList is a SmoothSlideView2, like rv and productRv in other bindings here.
     */
    @NonNull
    public final SmoothSlideView2 goodsList;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView productTotalMoney;
    @NonNull
    public final TextView supplierName;
    @NonNull
    public final TextView taxMoney;
    @NonNull
    public final MatrixBar toolbar;

    /**
     * Parameters run in the fields' alphabetical order, from address to toolbar. Sixteen of them
     * are TextViews, so two swapped TextView arguments would compile and land in the wrong fields.
     */
    protected FragmentManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView address,
            AppBarLayout appBar,
            TextView callSupplier,
            TextView checkDiscount,
            CollapsingToolbarLayout collapsingToolbar,
            TextView copyOrderNumber,
            TextView deliveryFee,
            LinearLayout detailInfoCl,
            TextView discountMoney,
            TextView finalMoney,
            TextView fold,
            SmoothSlideView2 goodsList,
            TextView name,
            TextView orderId,
            TextView orderState,
            TextView orderTime,
            TextView phone,
            TextView productTotalMoney,
            TextView supplierName,
            TextView taxMoney,
            MatrixBar toolbar) {
        // The superclass must be called before any field is set. The assignments copy each
        // argument unchecked, so @NonNull here is a declared contract rather than a runtime check.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.appBar = appBar;
        this.callSupplier = callSupplier;
        this.checkDiscount = checkDiscount;
        this.collapsingToolbar = collapsingToolbar;
        this.copyOrderNumber = copyOrderNumber;
        this.deliveryFee = deliveryFee;
        this.detailInfoCl = detailInfoCl;
        this.discountMoney = discountMoney;
        this.finalMoney = finalMoney;
        this.fold = fold;
        this.goodsList = goodsList;
        this.name = name;
        this.orderId = orderId;
        this.orderState = orderState;
        this.orderTime = orderTime;
        this.phone = phone;
        this.productTotalMoney = productTotalMoney;
        this.supplierName = supplierName;
        this.taxMoney = taxMoney;
        this.toolbar = toolbar;
    }
}
