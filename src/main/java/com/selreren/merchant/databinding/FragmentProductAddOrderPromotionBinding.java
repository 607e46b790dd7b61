/*
 * Holds the ten views of the add-order-promotion layout as final fields: seven TextViews, one
 * ImageView, one EditText and a SmoothSlideView2. Unlike the sibling promotion bindings it has no
 * MatrixBar; title and backButton are separate views. The protected constructor stores each one
 * after its ViewsOnlyBinding call.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_product_add_order_promotion.
 */
public abstract class FragmentProductAddOrderPromotionBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView backButton;
    /**
     * activityname is the only EditText. starttime, endtime, promotionType and promotionScope are
     * TextViews, not EditTexts.
     */
    @NonNull
    public final EditText activityname;
    @NonNull
    public final TextView starttime;
    @NonNull
    public final TextView endtime;
    @NonNull
    public final TextView promotionType;
    @NonNull
    public final TextView promotionScope;
    @NonNull
    public final SmoothSlideView2 levelRecycler;
    /**
     * addLevelButton and nextstep are TextViews, not Button instances.
     */
    @NonNull
    public final TextView addLevelButton;
    @NonNull
    public final TextView nextstep;

    /**
     * Parameters follow the field order, not alphabetical order. Seven share the type TextView, so
     * swapping two of them still compiles.
     */
    protected FragmentProductAddOrderPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            ImageView backButton,
            EditText activityname,
            TextView starttime,
            TextView endtime,
            TextView promotionType,
            TextView promotionScope,
            SmoothSlideView2 levelRecycler,
            TextView addLevelButton,
            TextView nextstep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.backButton = backButton;
        this.activityname = activityname;
        this.starttime = starttime;
        this.endtime = endtime;
        this.promotionType = promotionType;
        this.promotionScope = promotionScope;
        this.levelRecycler = levelRecycler;
        this.addLevelButton = addLevelButton;
        this.nextstep = nextstep;
    }
}
