package com.zalnetro.hyperpiercer.databinding;

import android.view.View;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_activity_camera: the dark screen behind the camera app.
 */
public abstract class HpActivityCameraBinding extends ViewsOnlyBinding {
    protected HpActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
