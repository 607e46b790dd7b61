/*
 * Exposes the camera and gallery TextViews of the select layout as final fields, set once by the
 * protected constructor.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.select_view.
 */
public abstract class SelectViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView camera;
    @NonNull
    public final TextView gallery;

    /**
     * Both view parameters are TextView, so passing them in swapped order compiles silently.
     */
    protected SelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView camera, TextView gallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.gallery = gallery;
    }
}
