package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_add_product_promotion_classify_footer: its root view.
 */
public class ItemAddProductPromotionClassifyFooterBinding extends ViewsOnlyBinding {
    public ItemAddProductPromotionClassifyFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
