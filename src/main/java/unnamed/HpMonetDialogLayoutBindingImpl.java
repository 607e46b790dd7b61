/*
 * Binds a layout whose only tracked view is its root, so no tree walk is needed: the constructor
 * passes zero observed fields, clears the root's tag, links the root to this binding and
 * invalidates it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.hp_monet_dialog_layout: its root view.
 */
public class HpMonetDialogLayoutBindingImpl extends com.zalnetro.hyperpiercer.databinding.HpMonetDialogLayoutBinding {
    public HpMonetDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
