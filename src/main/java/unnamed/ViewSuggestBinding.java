/*
 * Binds the suggestion layout. The public constructor gathers the root and the RecyclerView into a
 * two-slot array. The private one keeps the list as a public field, clears the root's tag,
 * registers the binding on the root and requests a rebind through ViewsOnlyBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.view_suggest.
 */
public class ViewSuggestBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestList, 1);
    }

    @NonNull
    public final RecyclerView suggestList;

    public ViewSuggestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewSuggestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is the slot that sViewsWithIds gives R.id.suggestList; slot 0 holds the root.
        this.suggestList = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
