/*
 * Binds seven views of a layout, one of them a nested RecyclerView. Ids map to slots 1 to 7, and
 * mapBindings fills an 8-slot array from the inflated root. The private constructor casts each
 * slot and hands the views, in that order, to the superclass constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_shop_select_classify_item.
 */
public class ItemShopSelectClassifyItemBinding extends com.selreren.merchant.databinding.ItemShopSelectClassifyItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 5 are ImageViews and slot 4 the RecyclerView. The cast at each index in the
        // private constructor must match the widget the layout has for that id, or construction
        // throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.editBtn, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.childRv, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.deleteBtn, 6);
        sViewsWithIds.put(R.id.addBtn, 7);
    }

    public ItemShopSelectClassifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemShopSelectClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
