/*
 * Binding of one row of the permission list: the row's permissionName TextView is kept as a final,
 * non-null field, set once by the protected constructor after the root view is passed up.
 */
package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_permission_list.
 */
public abstract class ItemPermissionListBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView permissionName;

    protected ItemPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView permissionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionName = permissionName;
    }
}
