package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_purchase_multi_supplier: its root view.
 */
public class ItemPurchaseMultiSupplierBinding extends ViewsOnlyBinding {
    public ItemPurchaseMultiSupplierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
