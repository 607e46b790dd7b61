/*
 * Holds the operation-result layout's four views as final fields: a TransformerImageView, a
 * Button, a MatrixBar and a TextView named token. The protected constructor stores each one once,
 * after its ViewsOnlyBinding call.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_operation_result.
 */
public abstract class FragmentOperationResultBinding extends ViewsOnlyBinding {
    @NonNull
    public final TransformerImageView codeImage;
    @NonNull
    public final Button copy;
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final TextView token;

    /**
     * Unlike the larger bindings here, each of the four parameters has a different declared type.
     */
    protected FragmentOperationResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TransformerImageView codeImage, Button copy, MatrixBar matrixBar, TextView token) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeImage = codeImage;
        this.copy = copy;
        this.matrixBar = matrixBar;
        this.token = token;
    }
}
