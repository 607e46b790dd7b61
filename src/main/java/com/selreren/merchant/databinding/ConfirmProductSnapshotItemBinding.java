/*
 * Exposes the snapshot item layout's single ImageView as the final field img. The protected
 * constructor passes its first three arguments to ViewsOnlyBinding, then stores img without a null
 * check.
 */
package com.selreren.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.confirm_product_snapshot_item.
 */
public abstract class ConfirmProductSnapshotItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView img;

    protected ConfirmProductSnapshotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }
}
