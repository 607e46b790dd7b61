/*
 * Holds the three views of a first-level list row: the item text, the row's LinearLayout and a
 * select flag view. The constructor passes the binding component, root and local field count to
 * ViewsOnlyBinding, then stores whatever views the subclass found.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.hp_double_list_view_first_normal_item.
 */
public abstract class HpDoubleListViewFirstNormalItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView item;
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    @NonNull
    public final android.view.View selectFlag;

    protected HpDoubleListViewFirstNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView item,
            android.widget.LinearLayout parentLayout,
            android.view.View selectFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.parentLayout = parentLayout;
        this.selectFlag = selectFlag;
    }
}
