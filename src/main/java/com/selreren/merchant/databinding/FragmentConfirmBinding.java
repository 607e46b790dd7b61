/*
 * Holds the 27 views of the confirm layout as final fields: 16 TextViews, seven LinearLayouts, one
 * RecyclerView, one EditText, a MatrixBar and a TransformerImageView. There is no logic. The
 * protected constructor forwards component, root and field count to ViewsOnlyBinding, then copies
 * each view into its field, and the code using the binding reads and changes the views directly.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.fragment_confirm.
 */
public abstract class FragmentConfirmBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.LinearLayout changeOrderRelative;
    @NonNull
    public final android.widget.TextView companyName;
    /**
     * Six LinearLayout fields pair by name with a TextView: customDiscountLayout with
     * customdiscountmoney, netlayout with netmoney, orderDiscountLayout with orderdiscountmoney,
     * productDiscountLayout with productdiscountmoney, productTotalLayout with producttotalamount,
     * and taxLayout with taxMoney. The binding does not tie a row to its text, so showing, hiding
     * or filling a row is left to the caller.
     */
    @NonNull
    public final android.widget.LinearLayout customDiscountLayout;
    @NonNull
    public final android.widget.TextView customdiscountmoney;
    @NonNull
    public final android.widget.TextView defaultTv;
    @NonNull
    public final android.widget.TextView detailAddress;
    @NonNull
    public final android.widget.TextView finalPrice;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.MatrixBar matrixBar;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout netlayout;
    @NonNull
    public final android.widget.TextView netmoney;
    @NonNull
    public final android.widget.LinearLayout orderDiscountLayout;
    @NonNull
    public final android.widget.TextView orderNow;
    @NonNull
    public final android.widget.TextView orderdiscountmoney;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.TransformerImageView ovalImageView;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.LinearLayout productDiscountLayout;
    /**
     * productRv is a plain RecyclerView, unlike the SmoothSlideView2 lists of the other bindings
     * here, so an adapter must be attached to it before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRv;
    @NonNull
    public final android.widget.LinearLayout productTotalLayout;
    @NonNull
    public final android.widget.TextView productdiscountmoney;
    @NonNull
    public final android.widget.TextView producttotalamount;
    /**
     * remarkEt is the only EditText, so it is the single field here whose text the user can type.
     */
    @NonNull
    public final android.widget.EditText remarkEt;
    @NonNull
    public final android.widget.TextView selectPayTime;
    @NonNull
    public final android.widget.LinearLayout taxLayout;
    @NonNull
    public final android.widget.TextView taxMoney;
    @NonNull
    public final android.widget.TextView totalProductNum;

    /**
     * Parameters follow the same name order as the fields, sorted by character code so that
     * uppercase letters come first (orderDiscountLayout, orderNow, orderdiscountmoney). Sixteen
     * parameters share the type TextView, so passing two of them in swapped order still compiles
     * and fills the wrong fields.
     */
    protected FragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView address,
            android.widget.LinearLayout changeOrderRelative,
            android.widget.TextView companyName,
            android.widget.LinearLayout customDiscountLayout,
            android.widget.TextView customdiscountmoney,
            android.widget.TextView defaultTv,
            android.widget.TextView detailAddress,
            android.widget.TextView finalPrice,
            com.zalnetro.hyperpiercer.ui.MatrixBar matrixBar,
            android.widget.TextView name,
            android.widget.LinearLayout netlayout,
            android.widget.TextView netmoney,
            android.widget.LinearLayout orderDiscountLayout,
            android.widget.TextView orderNow,
            android.widget.TextView orderdiscountmoney,
            com.zalnetro.hyperpiercer.ui.TransformerImageView ovalImageView,
            android.widget.TextView phone,
            android.widget.LinearLayout productDiscountLayout,
            androidx.recyclerview.widget.RecyclerView productRv,
            android.widget.LinearLayout productTotalLayout,
            android.widget.TextView productdiscountmoney,
            android.widget.TextView producttotalamount,
            android.widget.EditText remarkEt,
            android.widget.TextView selectPayTime,
            android.widget.LinearLayout taxLayout,
            android.widget.TextView taxMoney,
            android.widget.TextView totalProductNum) {
        // Runs before any field is assigned. A null argument would be stored as is, since @NonNull
        // is only an annotation and nothing here checks it.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.changeOrderRelative = changeOrderRelative;
        this.companyName = companyName;
        this.customDiscountLayout = customDiscountLayout;
        this.customdiscountmoney = customdiscountmoney;
        this.defaultTv = defaultTv;
        this.detailAddress = detailAddress;
        this.finalPrice = finalPrice;
        this.matrixBar = matrixBar;
        this.name = name;
        this.netlayout = netlayout;
        this.netmoney = netmoney;
        this.orderDiscountLayout = orderDiscountLayout;
        this.orderNow = orderNow;
        this.orderdiscountmoney = orderdiscountmoney;
        this.ovalImageView = ovalImageView;
        this.phone = phone;
        this.productDiscountLayout = productDiscountLayout;
        this.productRv = productRv;
        this.productTotalLayout = productTotalLayout;
        this.productdiscountmoney = productdiscountmoney;
        this.producttotalamount = producttotalamount;
        this.remarkEt = remarkEt;
        this.selectPayTime = selectPayTime;
        this.taxLayout = taxLayout;
        this.taxMoney = taxMoney;
        this.totalProductNum = totalProductNum;
    }
}
