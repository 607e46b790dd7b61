/*
 * Binds a search history row whose root view is the keyword TextView itself, so no slot array is
 * built and the root is cast directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.search_history_item: its root, a text view.
 */
public class SearchHistoryItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView keyword;

    public SearchHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the layout's root is not a TextView.
        this.keyword = (TextView) root;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
