/*
 * Exposes seven views of the purchase mall layout as final fields: a bottom LinearLayout, four
 * TextViews, a MatrixBar and a SmoothSlideView2. The protected constructor first passes the
 * binding component, root and local field count to ViewsOnlyBinding. It then stores each view
 * exactly as given, with no null check behind the @NonNull marks.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.fragment_purchase_mall.
 */
public abstract class FragmentPurchaseMallBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.LinearLayout bottomBg;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.MatrixBar matrixBar;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.TextView productNum;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 smoothSlideView;
    @NonNull
    public final android.widget.TextView totalTv;

    /**
     * The parameters are in alphabetical order, like the fields. confirm, originalPrice,
     * productNum and totalTv are all TextViews, so the caller's order must match exactly.
     */
    protected FragmentPurchaseMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout bottomBg,
            android.widget.TextView confirm,
            com.zalnetro.hyperpiercer.ui.MatrixBar matrixBar,
            android.widget.TextView originalPrice,
            android.widget.TextView productNum,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 smoothSlideView,
            android.widget.TextView totalTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.confirm = confirm;
        this.matrixBar = matrixBar;
        this.originalPrice = originalPrice;
        this.productNum = productNum;
        this.smoothSlideView = smoothSlideView;
        this.totalTv = totalTv;
    }
}
