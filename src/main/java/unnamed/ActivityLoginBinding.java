/*
 * Hands the login layout's root to the shared binding class; it maps no child views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.activity_login: its root view.
 */
public class ActivityLoginBinding extends com.selreren.merchant.databinding.ActivityLoginBinding {
    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first pass evaluates each of them.
        invalidateAll();
    }
}
