/*
 * Holds the views of one classify row: title, editBtn, deleteBtn and addBtn TextViews, arrow and
 * image ImageViews, and a nested RecyclerView. The constructor forwards its first three arguments
 * to ViewsOnlyBinding and stores each view in a final field.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.item_shop_select_classify_item.
 */
public abstract class ItemShopSelectClassifyItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView editBtn;
    @NonNull
    public final ImageView arrow;
    /**
     * This class sets no adapter or layout manager on childRv. Whoever binds the row must set both
     * before it can show items.
     */
    @NonNull
    public final RecyclerView childRv;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final TextView addBtn;

    /**
     * The order is title, editBtn, arrow, childRv, image, deleteBtn, addBtn, which is not
     * alphabetical.
     */
    protected ItemShopSelectClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            TextView editBtn,
            ImageView arrow,
            RecyclerView childRv,
            ImageView image,
            TextView deleteBtn,
            TextView addBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.editBtn = editBtn;
        this.arrow = arrow;
        this.childRv = childRv;
        this.image = image;
        this.deleteBtn = deleteBtn;
        this.addBtn = addBtn;
    }
}
