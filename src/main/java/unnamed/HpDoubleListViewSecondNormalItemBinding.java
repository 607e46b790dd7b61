/*
 * Holds the single text view of a second-level list row. The constructor forwards the binding
 * component, root and local field count to ViewsOnlyBinding and keeps the given view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.hp_double_list_view_second_normal_item.
 */
public abstract class HpDoubleListViewSecondNormalItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView item;

    protected HpDoubleListViewSecondNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }
}
