/*
 * Gives direct references to the search input and search button of an inflated layout, so callers
 * need no view lookups. The public constructor has mapBindings walk the view tree once into an
 * array. The private constructor reads that array at the indices registered in sViewsWithIds, then
 * stores this binding on the root with setRootTag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_search_top_layout.
 */
public class FragmentSearchTopLayoutBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 belongs to the root, so ids start at 1. The array size passed to mapBindings
        // must be the highest index plus one, here 3.
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.searchBtn, 2);
    }

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView searchBtn;

    public FragmentSearchTopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchTopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.searchInput = (EditText) bindings[1];
        this.searchBtn = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
