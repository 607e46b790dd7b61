/*
 * Holds the five views of a cart product row as final public fields that a subclass passes in
 * through the protected constructor; nothing here looks views up itself.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.item_cart_product_list.
 */
public abstract class ItemCartProductListBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView spec;

    protected ItemCartProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView count,
            android.widget.ImageView image,
            android.widget.TextView name,
            android.widget.TextView price,
            android.widget.TextView spec) {
        // Java requires the superclass call first, so the views are stored after it, each exactly
        // once as the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.image = image;
        this.name = name;
        this.price = price;
        this.spec = spec;
    }
}
