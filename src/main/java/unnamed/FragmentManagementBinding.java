/*
 * Gives the order-management screen its back button, search input, filter label, tab strip and
 * pager as final fields. mapBindings fills a six-slot array from the five registered ids. The
 * private constructor casts slots 1 to 5 into those fields in order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_management: the order tabs with their search and filter bar.
 */
public class FragmentManagementBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.filter, 3);
        // tabLayout at 4 and viewPager at 5 are kept as separate fields; this binding does not
        // link the tabs to the pager.
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView filter;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    public FragmentManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.filter = (TextView) bindings[3];
        // TabLayout comes from the Material components library and ViewPager from androidx. The
        // layout's views under these ids must be of those types or the cast throws.
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
