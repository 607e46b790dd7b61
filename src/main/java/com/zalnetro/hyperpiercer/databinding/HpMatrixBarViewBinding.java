/*
 * Exposes the five views of the MatrixBar layout as final fields, filled once by the protected
 * constructor after the root view is passed up.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_matrix_bar_view, the content of MatrixBar.
 */
public abstract class HpMatrixBarViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final FrameLayout customContainer;
    @NonNull
    public final FrameLayout customTilteLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView title;

    /**
     * Two FrameLayout and three TextView parameters sit side by side, so swapping customContainer
     * with customTilteLayout, or mixing up leftText, rightText and title, compiles without error.
     */
    protected HpMatrixBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout customContainer, FrameLayout customTilteLayout, TextView leftText,
            TextView rightText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customContainer = customContainer;
        this.customTilteLayout = customTilteLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.title = title;
    }
}
