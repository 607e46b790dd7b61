package com.zalnetro.hyperpiercer.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_menux_layout, the content of the MenuX popup: the item list or a
 * custom view.
 */
public abstract class HpMenuxLayoutBinding extends ViewsOnlyBinding {
    @NonNull
    public final FrameLayout customContainer;
    @NonNull
    public final RecyclerView menuList;

    protected HpMenuxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout customContainer, RecyclerView menuList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customContainer = customContainer;
        this.menuList = menuList;
    }
}
