/*
 * Keeps the transfer layout's tips TextView and confirm Button in final fields. The constructor
 * fills them after passing its first three arguments to ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.fragment_transfer.
 */
public abstract class FragmentTransferBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView tips;
    @NonNull
    public final Button confirm;

    /**
     * tips comes before confirm, matching the field order.
     */
    protected FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tips,
            Button confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tips = tips;
        this.confirm = confirm;
    }
}
