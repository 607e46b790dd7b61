/*
 * Binds cart_no_goods through its root alone and keeps no child views. The root's tag is cleared,
 * the root is tied to this binding, and a first binding pass is scheduled.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.cart_no_goods: its root view.
 */
public class CartNoGoodsBinding extends ViewsOnlyBinding {
    public CartNoGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
