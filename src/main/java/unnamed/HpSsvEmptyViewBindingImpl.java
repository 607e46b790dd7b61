/*
 * Binds a layout whose root is its only tracked view: the constructor clears that root's tag,
 * registers the root with this binding and marks it dirty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.hp_ssv_empty_view: its root view.
 */
public class HpSsvEmptyViewBindingImpl extends ViewsOnlyBinding {
    public HpSsvEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
