/*
 * Binds a level row with two text views and two editable condition fields, all kept as the class's
 * own final fields. The public constructor collects the root and the four views by id into a
 * five-slot array. The private one assigns slots 1 to 4 after the base constructor, then clears
 * the root's tag, registers the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.item_addorder_level.
 */
public class ItemAddorderLevelBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The text views c2 and c3 take slots 1 and 2 and the two inputs take 3 and 4; the array
        // size 5 counts these plus the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c2, 1);
        sViewsWithIds.put(R.id.c3, 2);
        sViewsWithIds.put(R.id.condition1, 3);
        sViewsWithIds.put(R.id.condition2, 4);
    }

    @NonNull
    public final TextView c2;
    @NonNull
    public final TextView c3;
    @NonNull
    public final EditText condition1;
    @NonNull
    public final EditText condition2;

    public ItemAddorderLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAddorderLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.c2 = (TextView) bindings[1];
        this.c3 = (TextView) bindings[2];
        this.condition1 = (EditText) bindings[3];
        this.condition2 = (EditText) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
