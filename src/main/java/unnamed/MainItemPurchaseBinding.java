/*
 * Binds eight views of a layout, among them a RadioGroup and two RadioButtons. A static table maps
 * ids to slots 1 to 8, and mapBindings fills a 9-slot array from the inflated root. The private
 * constructor casts every slot into a public final field, clears the root's plain tag, stores the
 * binding on the root and invalidates it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.main_item_purchase.
 */
public class MainItemPurchaseBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The index given to each id decides which cast reads it: slot 3 must be the RadioGroup
        // and slots 4 and 5 the RadioButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.specificationRg, 3);
        sViewsWithIds.put(R.id.switchLeft, 4);
        sViewsWithIds.put(R.id.switchRight, 5);
        sViewsWithIds.put(R.id.finalPrice, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.stock, 8);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final RadioGroup specificationRg;
    @NonNull
    public final RadioButton switchLeft;
    @NonNull
    public final RadioButton switchRight;
    @NonNull
    public final TextView finalPrice;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView stock;

    public MainItemPurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the eight registered ids plus slot 0 for the root. A table with a
        // higher index needs this number raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainItemPurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.specificationRg = (RadioGroup) bindings[3];
        this.switchLeft = (RadioButton) bindings[4];
        this.switchRight = (RadioButton) bindings[5];
        this.finalPrice = (TextView) bindings[6];
        this.number = (TextView) bindings[7];
        this.stock = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
