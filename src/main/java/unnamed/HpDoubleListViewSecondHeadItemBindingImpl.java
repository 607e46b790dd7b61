package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.hp_double_list_view_second_head_item: its root view.
 */
public class HpDoubleListViewSecondHeadItemBindingImpl extends ViewsOnlyBinding {
    public HpDoubleListViewSecondHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
