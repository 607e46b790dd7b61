/*
 * Maps the shop layout, tab strip and view pager of the shop management page into the fields of
 * ShopManagementPageBinding. The public constructor asks mapBindings for a four-slot array, with
 * the root at 0 and the three ids at 1 to 3. The private constructor casts those slots and passes
 * them up, then clears the root's tag, stores this binding on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_shop_management_page.
 */
public class FragmentShopManagementPageBinding extends ShopManagementPageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopLayout, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentShopManagementPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the three registered ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentShopManagementPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
