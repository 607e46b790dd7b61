/*
 * Gives typed access to the 24 views of the promotion list layout as final fields, filled once by
 * the protected constructor. Unlike most binding classes here, it extends ViewDataBinding
 * directly. The binding component, root view and local field count therefore go straight to the
 * data binding base. The views are fifteen TextViews, three RadioButtons, a RadioGroup, two
 * ConstraintLayouts, an EditText with an ImageView, and one SmoothSlideView2.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * View holder for R.layout.fragment_promotion_list. Each final field is one view of that layout.
 */
public abstract class FragmentPromotionListBinding extends ViewDataBinding {
    @NonNull
    public final TextView day;
    @NonNull
    public final RadioButton defalult;
    @NonNull
    public final TextView discountruler;
    @NonNull
    public final TextView discounttime;
    @NonNull
    public final TextView hour;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView m2;
    @NonNull
    public final TextView m3;
    @NonNull
    public final TextView m4;
    @NonNull
    public final TextView minute;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout nameLayout;
    @NonNull
    public final RadioButton pricedwon;
    @NonNull
    public final RadioButton priceup;
    @NonNull
    public final SmoothSlideView2 refreshView;
    @NonNull
    public final ConstraintLayout ruler;
    @NonNull
    public final EditText search;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView second;
    @NonNull
    public final RadioGroup sortrg;
    /**
     * spinner is declared as a TextView, so only TextView methods are reachable through this
     * field.
     */
    @NonNull
    public final TextView spinner;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView tocart;

    /**
     * The parameters run in the same alphabetical order as the fields. Fifteen of them are
     * TextViews, so a caller that shifts one argument still compiles but wires the wrong views.
     */
    protected FragmentPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView day, RadioButton defalult, TextView discountruler, TextView discounttime, TextView hour, TextView m, TextView m2, TextView m3, TextView m4, TextView minute, TextView name, ConstraintLayout nameLayout, RadioButton pricedwon, RadioButton priceup, SmoothSlideView2 refreshView, ConstraintLayout ruler, EditText search, ImageView searchIcon, TextView second, RadioGroup sortrg, TextView spinner, TextView textView22, TextView textView24, TextView tocart) {
        // The base constructor runs before any field here is assigned. Anything it calls back into
        // still sees these fields as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.defalult = defalult;
        this.discountruler = discountruler;
        this.discounttime = discounttime;
        this.hour = hour;
        this.m = m;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.minute = minute;
        this.name = name;
        this.nameLayout = nameLayout;
        this.pricedwon = pricedwon;
        this.priceup = priceup;
        this.refreshView = refreshView;
        this.ruler = ruler;
        this.search = search;
        this.searchIcon = searchIcon;
        this.second = second;
        this.sortrg = sortrg;
        this.spinner = spinner;
        this.textView22 = textView22;
        this.textView24 = textView24;
        this.tocart = tocart;
    }
}
