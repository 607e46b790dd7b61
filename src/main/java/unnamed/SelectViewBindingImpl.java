/*
 * Binds the select view layout's two text views, camera in slot 1 and gallery in slot 2, and
 * passes them to SelectViewBinding in that order. mapBindings builds the three-slot array from
 * sViewsWithIds; the root sits in slot 0 and only has its tag cleared.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.SelectViewBinding;

/**
 * Binding for R.layout.select_view.
 */
public class SelectViewBindingImpl extends SelectViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.gallery, 2);
    }

    public SelectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll asks for a first binding pass once the root is linked.
        invalidateAll();
    }
}
