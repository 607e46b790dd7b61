/*
 * Maps the six id'd views of the scan-code activity layout into HpActivityScancodeBinding: the
 * close, light, location and to-photo icons, the scan container and the scan line. mapBindings
 * collects them with the root into a seven-slot array. The private constructor hands slots 1 to 6
 * up in index order, then clears the root's tag and registers this binding on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpActivityScancodeBinding;

/**
 * Binding for R.layout.hp_activity_scancode.
 */
public class HpActivityScancodeBindingImpl extends HpActivityScancodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.light, 2);
        sViewsWithIds.put(R.id.location, 3);
        sViewsWithIds.put(R.id.scanContainer, 4);
        sViewsWithIds.put(R.id.scancodeLine, 5);
        sViewsWithIds.put(R.id.tophoto, 6);
    }

    public HpActivityScancodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HpActivityScancodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3 and 6 are cast to ImageView and slot 5 to plain View, so the layout's scan
        // line may be any view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
