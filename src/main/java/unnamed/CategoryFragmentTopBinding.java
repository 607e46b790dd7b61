/*
 * Wraps an inflated category_fragment_top view tree and exposes its four views with ids as fields.
 * The public constructor has mapBindings collect the views into an array by the slots in
 * sViewsWithIds. The array constructor casts each slot to its view class. The last constructor
 * runs the superclass set-up and stores the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.category_fragment_top: its views.
 */
public class CategoryFragmentTopBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView cart;
    @NonNull
    public final android.widget.ImageView purchaseMall;
    @NonNull
    public final android.widget.TextView search;

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // four views use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.back, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.search, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.purchaseMall, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.cart, 4);
    }

    public CategoryFragmentTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CategoryFragmentTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: cart comes from slot 4 and search
        // from slot 2, as set in the static block. A layout without one of these ids leaves that
        // slot null, and the cast passes the null into the field.
        this(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared just above, then this binding is stored on the root so
        // it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    private CategoryFragmentTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView cart,
            android.widget.ImageView purchaseMall,
            android.widget.TextView search) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.cart = cart;
        this.purchaseMall = purchaseMall;
        this.search = search;
    }
}
