/*
 * Binds a message row with a title and a subtitle TextView. mapBindings fills a three-slot array
 * and the private constructor casts slots 1 and 2 into final fields. It then clears the root's
 * tag, stores the binding on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_main_message.
 */
public class ItemMainMessageBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // title takes slot 1 and subtitle slot 2; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
    }

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public ItemMainMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 is two ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.subtitle = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root after both fields are set.
        setRootTag(root);
        // Called last so title and subtitle are assigned first.
        invalidateAll();
    }
}
