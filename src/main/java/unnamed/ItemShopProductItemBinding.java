/*
 * Holds six views of one row as public final fields. The constructor pair finds them once:
 * mapBindings fills a 7-slot array with the root in slot 0 and each registered id in its slot. The
 * private constructor then casts the slots into fields and prepares the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_shop_product_item, one product row of ShopProductAdapter.
 */
public class ItemShopProductItemBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The indices do not follow field order: check is slot 1 and avator slot 3. They match the
        // casts in the private constructor, which must change together with them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.location, 2);
        sViewsWithIds.put(R.id.avator, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.spec, 5);
        sViewsWithIds.put(R.id.money, 6);
    }

    @NonNull
    public final ImageView avator;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView location;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView spec;

    public ItemShopProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemShopProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.check = (CheckBox) bindings[1];
        this.location = (TextView) bindings[2];
        this.avator = (ImageView) bindings[3];
        this.name = (TextView) bindings[4];
        this.spec = (TextView) bindings[5];
        this.money = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
