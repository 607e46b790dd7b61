/*
 * Exposes the check-pin layout's one SmoothSlideView2 as the final field smoothSlideView. The
 * protected constructor stores it unchecked, right after handing its first three arguments to
 * ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_check_pin.
 */
public abstract class FragmentCheckPinBinding extends ViewsOnlyBinding {
    @NonNull
    public final SmoothSlideView2 smoothSlideView;

    protected FragmentCheckPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothSlideView2 smoothSlideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smoothSlideView = smoothSlideView;
    }
}
