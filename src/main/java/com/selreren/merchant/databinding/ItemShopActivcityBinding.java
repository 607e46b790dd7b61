/*
 * Holds one shop activity row: TextViews for name, start and end time, type and status, plus an
 * ImageView named more. The constructor passes the binding component, root and local field count
 * to ViewsOnlyBinding, then fills each final field once.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_shop_activcity.
 */
public abstract class ItemShopActivcityBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView starttime;
    @NonNull
    public final TextView endtime;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView more;

    /**
     * The five TextViews come first, in declaration order rather than alphabetically. starttime
     * and endtime share a type, so they can be swapped unnoticed.
     */
    protected ItemShopActivcityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name,
            TextView starttime,
            TextView endtime,
            TextView type,
            TextView status,
            ImageView more) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.starttime = starttime;
        this.endtime = endtime;
        this.type = type;
        this.status = status;
        this.more = more;
    }
}
