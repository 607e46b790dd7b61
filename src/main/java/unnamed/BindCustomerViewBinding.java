/*
 * Binds bind_customer_view through its root alone, without walking its children. The root's own
 * tag is cleared, the root is tied to this binding, and a first binding pass is scheduled.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.bind_customer_view: its root view.
 */
public class BindCustomerViewBinding extends com.selreren.merchant.databinding.BindCustomerViewBinding {
    public BindCustomerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
