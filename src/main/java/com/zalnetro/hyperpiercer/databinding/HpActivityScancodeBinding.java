/*
 * Exposes six views of the scan layout as final, non-null fields that the protected constructor
 * fills once, after the root view is passed to the superclass.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_activity_scancode: the scan view's container and the controls over it.
 */
public abstract class HpActivityScancodeBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView light;
    @NonNull
    public final ImageView location;
    @NonNull
    public final ConstraintLayout scanContainer;
    @NonNull
    public final View scancodeLine;
    @NonNull
    public final ImageView tophoto;

    /**
     * close, light, location and tophoto are all ImageView, so a subclass that passes them out of
     * order still compiles and binds each field to a neighbour's view; scancodeLine is typed only
     * as View.
     */
    protected HpActivityScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, ImageView light, ImageView location, ConstraintLayout scanContainer,
            View scancodeLine, ImageView tophoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.light = light;
        this.location = location;
        this.scanContainer = scanContainer;
        this.scancodeLine = scancodeLine;
        this.tophoto = tophoto;
    }
}
