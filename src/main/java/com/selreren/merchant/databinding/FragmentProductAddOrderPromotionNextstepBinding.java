/*
 * Holds three views of the add-order-promotion next-step layout: a MatrixBar, a SmoothSlideView2
 * list named productRv and a TextView named add. The protected constructor stores each once, after
 * the ViewsOnlyBinding call.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_product_add_order_promotion_nextstep.
 */
public abstract class FragmentProductAddOrderPromotionNextstepBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    /**
     * productRv is a SmoothSlideView2 here, while FragmentConfirmBinding's productRv is a
     * RecyclerView.
     */
    @NonNull
    public final SmoothSlideView2 productRv;
    @NonNull
    public final TextView add;

    protected FragmentProductAddOrderPromotionNextstepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            SmoothSlideView2 productRv,
            TextView add) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.productRv = productRv;
        this.add = add;
    }
}
