/*
 * Binds a small supplier row. mapBindings fills a five-slot array with the root in slot 0 and four
 * id-mapped views in slots 1 to 4, and the private constructor casts each slot into a final field.
 * The root itself becomes the content field, and the constructor then clears the root's tag,
 * stores the binding on it and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_home_supplier_mini.
 */
public class ItemHomeSupplierMiniBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // logo, name, call_phone and right take slots 1 to 4; the root needs no entry because it
        // always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.call_phone, 3);
        sViewsWithIds.put(R.id.right, 4);
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView callPhone;
    @NonNull
    public final ImageView right;

    public ItemHomeSupplierMiniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is four ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeSupplierMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is both content and the view tagged below, so the layout's root must be a
        // LinearLayout or this cast fails.
        this.content = (LinearLayout) bindings[0];
        this.logo = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.callPhone = (TextView) bindings[3];
        this.right = (ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root, the same view held in content.
        setRootTag(root);
        // Runs after all five fields are assigned.
        invalidateAll();
    }
}
