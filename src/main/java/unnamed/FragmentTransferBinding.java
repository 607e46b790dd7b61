/*
 * Maps the tips text and the confirm button of the transfer layout into its superclass fields.
 * mapBindings returns a three-slot array with the root at 0, tips at 1 and confirm at 2. The
 * private constructor passes slots 1 and 2 up, then clears the root's tag and stores this binding
 * on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_transfer.
 */
public class FragmentTransferBinding extends com.selreren.merchant.databinding.FragmentTransferBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }

    public FragmentTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the root slot plus the two ids registered above, and every index in
        // sViewsWithIds must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
