/*
 * Finds the icon and name text of a menu row by id and hands them to HpMenuxItemBinding.
 * mapBindings returns three slots, with the root at 0, icon at 1 and itemName at 2. The private
 * constructor passes slots 1 and 2 up, then clears the root's tag, stores this binding on the root
 * and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;

/**
 * Binding for R.layout.hp_menux_item.
 */
public class HpMenuxItemBindingImpl extends HpMenuxItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.itemName, 2);
    }

    public HpMenuxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the highest registered index, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HpMenuxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
