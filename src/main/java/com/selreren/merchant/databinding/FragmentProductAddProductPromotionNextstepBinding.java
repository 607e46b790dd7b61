/*
 * Holds four views of the add-product-promotion next-step layout: the same matrixBar, productRv
 * and add fields as the order promotion next-step binding, plus a batchSetDiscount TextView. The
 * protected constructor stores each one after the ViewsOnlyBinding call.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_product_add_product_promotion_nextstep.
 */
public abstract class FragmentProductAddProductPromotionNextstepBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final SmoothSlideView2 productRv;
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView batchSetDiscount;

    /**
     * add and batchSetDiscount are both TextViews, so passing them in swapped order compiles and
     * fills the wrong fields.
     */
    protected FragmentProductAddProductPromotionNextstepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            SmoothSlideView2 productRv,
            TextView add,
            TextView batchSetDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.productRv = productRv;
        this.add = add;
        this.batchSetDiscount = batchSetDiscount;
    }
}
