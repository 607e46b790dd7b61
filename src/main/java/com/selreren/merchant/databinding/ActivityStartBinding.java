/*
 * Holds the splash layout's Lottie animation view and one text view as final fields. The protected
 * constructor first hands the component, root and field count to ViewsOnlyBinding, then stores the
 * two views unchecked.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.activity_start, the splash screen.
 */
public abstract class ActivityStartBinding extends ViewsOnlyBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView textView18;

    protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.textView18 = textView18;
    }
}
