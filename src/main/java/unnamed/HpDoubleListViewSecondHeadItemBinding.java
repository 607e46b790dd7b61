/*
 * Holds the divider line and header text of a second-level list header row. A subclass locates the
 * views and passes them through this constructor, which forwards the binding component, root and
 * local field count to ViewsOnlyBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.hp_double_list_view_second_head_item.
 */
public abstract class HpDoubleListViewSecondHeadItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final android.widget.TextView headText;

    protected HpDoubleListViewSecondHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divideLine,
            android.widget.TextView headText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = divideLine;
        this.headText = headText;
    }
}
