/*
 * Holds the two views of the product promotion layout, a MatrixBar and a SmoothSlideView2. They
 * sit in final fields that the constructor sets once, after the three leading arguments go
 * unchanged to ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_product_promotion.
 */
public abstract class FragmentProductPromotionBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar titleBar;
    @NonNull
    public final SmoothSlideView2 slideView;

    protected FragmentProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar titleBar,
            SmoothSlideView2 slideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.slideView = slideView;
    }
}
