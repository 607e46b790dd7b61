/*
 * Creates the binding for the region-cart-supplier layout, which has no id-mapped views, so no
 * mapBindings call is made; the root's tag is cleared, this binding is attached to the root and
 * all bindings are invalidated.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.fragment_region_cart_supplier: its root view.
 */
public class FragmentRegionCartSupplierBinding extends com.selreren.merchant.databinding.FragmentRegionCartSupplierBinding {
    public FragmentRegionCartSupplierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
