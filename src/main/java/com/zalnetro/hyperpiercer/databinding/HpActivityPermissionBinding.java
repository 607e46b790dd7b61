/*
 * Keeps the views of the permission layout as final, non-null fields, each set once by the
 * protected constructor that a subclass of this abstract class calls.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_activity_permission.
 */
public abstract class HpActivityPermissionBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView hpTips1;
    @NonNull
    public final TextView hpTips2;
    @NonNull
    public final SmoothSlideView2 smoothSlideView;
    @NonNull
    public final Button openPermission;

    /**
     * hpTips1 and hpTips2 are both TextView, so passing them in swapped order still compiles and
     * leaves each field holding the other's view.
     */
    protected HpActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, TextView hpTips1, TextView hpTips2, SmoothSlideView2 smoothSlideView, Button openPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.hpTips1 = hpTips1;
        this.hpTips2 = hpTips2;
        this.smoothSlideView = smoothSlideView;
        this.openPermission = openPermission;
    }
}
