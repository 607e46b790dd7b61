/*
 * Binds the classify layout to two public view fields on a ViewsOnlyBinding base. The public
 * constructor maps the layout into a three-slot array. The middle constructor picks the views out
 * by slot and finishes the root. The last constructor calls the base and stores the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.product_classify_view: its views.
 */
public class ProductClassifyViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.doubleListRecycleview.DoubleListRecycleview doubleListView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.doubleListView, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.bottomLayout, 2);
    }

    public ProductClassifyViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductClassifyViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field constructor's parameters, not slot order: slot 2 is
        // bottomLayout and slot 1 is doubleListView, as registered in the static block.
        this(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnetro.hyperpiercer.ui.doubleListRecycleview.DoubleListRecycleview) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared only after mapBindings has read the views. setRootTag then
        // links the root to this binding, and invalidateAll asks for a first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    private ProductClassifyViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout bottomLayout,
            com.zalnetro.hyperpiercer.ui.doubleListRecycleview.DoubleListRecycleview doubleListView) {
        // The base must be set up before the final fields are assigned, so this call comes first
        // in Java.
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.doubleListView = doubleListView;
    }
}
