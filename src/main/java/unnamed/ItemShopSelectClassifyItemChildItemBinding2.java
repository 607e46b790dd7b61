package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_shop_select_classify_item_child_item: its root view.
 */
public class ItemShopSelectClassifyItemChildItemBinding2 extends ViewsOnlyBinding {
    public ItemShopSelectClassifyItemChildItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
