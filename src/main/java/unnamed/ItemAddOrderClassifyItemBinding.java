/*
 * Binds a classify row holding a check box and a name text, keeping both as the class's own final
 * fields rather than passing them to a parent. The public constructor gathers the views by id into
 * a three-slot array. The private one calls the base class first, then casts slots 1 and 2, clears
 * the root's tag, registers the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_add_order_classify_item.
 */
public class ItemAddOrderClassifyItemBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView name;

    public ItemAddOrderClassifyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAddOrderClassifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.check = (CheckBox) bindings[1];
        this.name = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
