/*
 * Exposes the loading dialog's icon, message and progress views as final fields, each set once by
 * the protected constructor.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.widget_dialog_loading, the content of LoadingObject's dialog.
 */
public abstract class WidgetDialogLoadingBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final TextView loadingMessage;
    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Each of the three view parameters has its own type, so passing them in the wrong order fails
     * to compile instead of binding a field to the wrong view.
     */
    protected WidgetDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView loadingIcon, TextView loadingMessage, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIcon = loadingIcon;
        this.loadingMessage = loadingMessage;
        this.loadingProgress = loadingProgress;
    }
}
