/*
 * Builds the binding for a layout with eleven views by walking the inflated tree once. The id
 * table assigns slots 1 to 11, and mapBindings fills a 12-slot array from the root. The private
 * constructor casts every slot to its widget type, in the order the superclass constructor takes
 * them, then tags the root with this binding and invalidates it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_shop_product_distribution.
 */
public class ItemShopProductDistributionBinding2 extends ItemShopProductDistributionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order is the parameter order of the superclass constructor: slot 2 is the CheckBox
        // and slot 8 the ConstraintLayout, so moving an entry means moving its cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avator, 1);
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.location, 5);
        sViewsWithIds.put(R.id.spec, 6);
        sViewsWithIds.put(R.id.classifyName, 7);
        sViewsWithIds.put(R.id.itemLayout, 8);
        sViewsWithIds.put(R.id.quantity, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.earnMoney, 11);
    }

    public ItemShopProductDistributionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemShopProductDistributionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CheckBox) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag keeps this binding on the root under the data binding tag key, after the
        // plain tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }
}
