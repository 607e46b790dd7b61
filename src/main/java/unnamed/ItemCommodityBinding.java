/*
 * Gives the concrete constructor for a commodity row whose fields belong to a superclass of the
 * same simple name. It maps fifteen view ids to slots 1 to 15 of a sixteen-slot array and casts
 * each slot to its widget type. The casts go to the superclass constructor in one call, followed
 * by clearing the root's tag, storing the binding on the root and invalidating.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_commodity.
 */
public class ItemCommodityBinding extends com.selreren.merchant.databinding.ItemCommodityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers matter only inside this file: moving an id to a new slot means changing its
        // cast below to match, or the wrong view lands in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.itemContent, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.image, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.labelXp, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.labelTj, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.labelCx, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.buytimes, 7);
        sViewsWithIds.put(com.selreren.merchant.R.id.price, 8);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice, 9);
        sViewsWithIds.put(com.selreren.merchant.R.id.switchGroup, 10);
        sViewsWithIds.put(com.selreren.merchant.R.id.switchLeft, 11);
        sViewsWithIds.put(com.selreren.merchant.R.id.switchRight, 12);
        sViewsWithIds.put(com.selreren.merchant.R.id.sub, 13);
        sViewsWithIds.put(com.selreren.merchant.R.id.number, 14);
        sViewsWithIds.put(com.selreren.merchant.R.id.add, 15);
    }

    public ItemCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 16 is fifteen ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemCommodityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical order of the view ids, not slot order; for example add, in
        // slot 15, comes first and itemContent, in slot 1, fourth. Each must line up with the
        // superclass parameter at its position. The three label TextViews or the two RadioButtons
        // could be swapped and still compile while showing the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root only after the superclass has received every view.
        setRootTag(root);
        // Called last so all fifteen views are in place first.
        invalidateAll();
    }
}
