/*
 * Turns an inflated layout into a binding object that holds six of its views. A static table gives
 * each view id a slot number, and the public constructor has mapBindings walk the view tree and
 * fill a slot array. The private constructor then casts slots 1 to 6 to their widget types and
 * passes them to the superclass.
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
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_shop_activcity.
 */
public class ItemShopActivcityBinding extends com.selreren.merchant.databinding.ItemShopActivcityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.starttime, 2);
        sViewsWithIds.put(R.id.endtime, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.more, 6);
    }

    public ItemShopActivcityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, one more than the highest index in the table, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShopActivcityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
