/*
 * Maps the left text, title, custom title layout, custom container and right text of the matrix
 * bar view into HpMatrixBarViewBinding. mapBindings collects them with the root into six slots,
 * numbered as in the static block. The private constructor passes them up, then clears the root's
 * tag and registers this binding on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpMatrixBarViewBinding;

/**
 * Binding for R.layout.hp_matrix_bar_view.
 */
public class HpMatrixBarViewBindingImpl extends HpMatrixBarViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftText, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.customTilteLayout, 3);
        sViewsWithIds.put(R.id.customContainer, 4);
        sViewsWithIds.put(R.id.rightText, 5);
    }

    public HpMatrixBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HpMatrixBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The call order differs from slot order: customContainer 4, customTilteLayout 3, leftText
        // 1, rightText 5, title 2. Each cast must match the view at the slot it reads.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
