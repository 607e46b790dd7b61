/*
 * Binds the cart product list item: image, name, spec, price and count. mapBindings fills a
 * six-slot array from the ids in the static block. The private constructor hands the views to
 * ItemCartProductListBinding alphabetically by id name, not by slot: count (5), image (1), name
 * (2), price (4), spec (3).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_cart_product_list.
 */
public class ProductSpecBinding extends ItemCartProductListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.image, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.spec, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.price, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.count, 5);
    }

    public ProductSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag links the root to this binding, and invalidateAll asks for a first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }
}
