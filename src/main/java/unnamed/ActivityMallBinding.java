/*
 * Passes the mall layout's root to its binding base class and maps no child views, so only the
 * root is set up.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.activity_mall: its root view.
 */
public class ActivityMallBinding extends com.selreren.merchant.databinding.ActivityMallBinding {
    public ActivityMallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }
}
