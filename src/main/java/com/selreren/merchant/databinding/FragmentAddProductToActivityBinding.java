/*
 * Holds the add-product-to-activity layout's MatrixBar and a SmoothSlideView2 as final fields. The
 * protected constructor assigns them once, after it passes component, root and field count to
 * ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_add_product_to_activity.
 */
public abstract class FragmentAddProductToActivityBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    /**
     * refreshLayout is declared as SmoothSlideView2, the type that other bindings here name rv or
     * productRv.
     */
    @NonNull
    public final SmoothSlideView2 refreshLayout;

    protected FragmentAddProductToActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            SmoothSlideView2 refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.refreshLayout = refreshLayout;
    }
}
