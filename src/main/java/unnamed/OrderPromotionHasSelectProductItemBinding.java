package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.order_promotion_has_select_product_item: its root view.
 */
public class OrderPromotionHasSelectProductItemBinding extends ViewsOnlyBinding {
    public OrderPromotionHasSelectProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
