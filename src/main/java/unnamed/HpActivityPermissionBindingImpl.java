/*
 * Maps the close icon, two tip texts, a SmoothSlideView2 and the open-permission button of the
 * permission activity layout into HpActivityPermissionBinding. The public constructor has
 * mapBindings collect the root and the five registered ids into a six-slot array. The private
 * constructor passes slots 1 to 5 up in order, then clears the root's tag, registers this binding
 * on the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpActivityPermissionBinding;

/**
 * Binding for R.layout.hp_activity_permission.
 */
public class HpActivityPermissionBindingImpl extends HpActivityPermissionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.hpTips1, 2);
        sViewsWithIds.put(R.id.hpTips2, 3);
        sViewsWithIds.put(R.id.smoothSlideView, 4);
        // Indices run from 1 to 5 without gaps because slot 0 belongs to the root. A sixth id
        // would need index 6 and an array size of 7.
        sViewsWithIds.put(R.id.openPermission, 5);
    }

    public HpActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HpActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SmoothSlideView2) bindings[4]
            , (Button) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
