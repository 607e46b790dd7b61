/*
 * Binds a layout whose root is itself the text view, so no id table or slot array is needed. The
 * constructor casts the root directly, clears its plain tag and stores this binding on it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.item_suggest: its root, a text view.
 */
public class ItemSuggestBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView name;

    public ItemSuggestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.name = (TextView) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
