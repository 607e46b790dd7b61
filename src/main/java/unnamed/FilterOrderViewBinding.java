package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.filter_order_view: its root view (FilterOrderView looks its views up by
 * id).
 */
public class FilterOrderViewBinding extends com.selreren.merchant.databinding.FilterOrderViewBinding {
    public FilterOrderViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
