package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.fragment_product_add_order_promotion_nextstep: its root view.
 */
public class FragmentProductAddOrderPromotionNextstepBinding extends ViewsOnlyBinding {
    public FragmentProductAddOrderPromotionNextstepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
