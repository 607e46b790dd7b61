/*
 * Holds the product distribution layout's six views as final fields: a MatrixBar, a
 * SmoothSlideView2 list, a CheckBox, two TextViews and a Button. The protected constructor stores
 * each one after the ViewsOnlyBinding call.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_product_distribution.
 */
public abstract class FragmentProductDistributionBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final SmoothSlideView2 slideView;
    /**
     * selAll is a CheckBox with its own checked state. Nothing in this class links it to the rows
     * of slideView.
     */
    @NonNull
    public final CheckBox selAll;
    /**
     * batchPriceButton and classifyButton are TextViews, while saveButton is the one Button.
     */
    @NonNull
    public final TextView batchPriceButton;
    @NonNull
    public final TextView classifyButton;
    @NonNull
    public final Button saveButton;

    protected FragmentProductDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            SmoothSlideView2 slideView,
            CheckBox selAll,
            TextView batchPriceButton,
            TextView classifyButton,
            Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.slideView = slideView;
        this.selAll = selAll;
        this.batchPriceButton = batchPriceButton;
        this.classifyButton = classifyButton;
        this.saveButton = saveButton;
    }
}
