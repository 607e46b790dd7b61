/*
 * Keeps the icon and name text of one menu row. A subclass finds both views and passes them in
 * after the binding component, root and local field count, which go to ViewsOnlyBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View holder for R.layout.hp_menux_item, one row of the MenuX list.
 */
public abstract class HpMenuxItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView itemName;

    protected HpMenuxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemName = itemName;
    }
}
