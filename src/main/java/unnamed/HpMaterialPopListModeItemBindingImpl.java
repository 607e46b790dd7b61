/*
 * Binds a list-mode pop item through its root alone, so no child views are mapped. The constructor
 * just clears the root's tag, sets this binding as the root tag and invalidates.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.hp_material_pop_list_mode_item: its root view.
 */
public class HpMaterialPopListModeItemBindingImpl extends ViewsOnlyBinding {
    public HpMaterialPopListModeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
