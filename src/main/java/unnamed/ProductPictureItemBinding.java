/*
 * Binds the product picture item, whose one named view is an ImageView kept in the public picture
 * field. The public constructor maps a two-slot array. The middle constructor takes the image from
 * slot 1 and finishes the root, and the last constructor calls the ViewsOnlyBinding base and
 * stores the field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.product_picture_item: its views.
 */
public class ProductPictureItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView picture;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.picture, 1);
    }

    public ProductPictureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductPictureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this(...) must be the first statement, so the field is assigned before the root's tag is
        // cleared and the root is linked.
        this(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private ProductPictureItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.ImageView picture) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
    }
}
