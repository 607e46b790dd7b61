/*
 * Exposes the MatrixBar and the two SmoothSlideView2 views of the photo picker layout as final
 * fields, set once in the protected constructor.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_activity_photo_picker.
 */
public abstract class HpActivityPhotoPickerBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar titleView;
    @NonNull
    public final SmoothSlideView2 photoRv;
    @NonNull
    public final SmoothSlideView2 albumRv;

    /**
     * photoRv and albumRv have the same type, so the compiler cannot catch them being passed in
     * swapped order.
     */
    protected HpActivityPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar titleView, SmoothSlideView2 photoRv, SmoothSlideView2 albumRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.photoRv = photoRv;
        this.albumRv = albumRv;
    }
}
