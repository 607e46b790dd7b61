/*
 * Holds the add-order-classify layout's MatrixBar and its SmoothSlideView2 list as final fields.
 * The protected constructor assigns each once, after the superclass call, and checks neither
 * argument.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_add_order_classify.
 */
public abstract class FragmentAddOrderClassifyBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    /**
     * rv is declared as SmoothSlideView2, not as a RecyclerView.
     */
    @NonNull
    public final SmoothSlideView2 rv;

    protected FragmentAddOrderClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            SmoothSlideView2 rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.rv = rv;
    }
}
