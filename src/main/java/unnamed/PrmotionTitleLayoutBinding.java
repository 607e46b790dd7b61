/*
 * Binds the promotion title layout: a RadioGroup and two RadioButtons, passed into
 * TitleBarBinding's constructor. The slots in sViewsWithIds decide where mapBindings puts each
 * view in a four-slot array. The private constructor reads slots 1 to 3 in the order
 * TitleBarBinding's parameters take them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.prmotion_title_layout.
 */
public class PrmotionTitleLayoutBinding extends TitleBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeGroup, 1);
        sViewsWithIds.put(R.id.type1, 2);
        sViewsWithIds.put(R.id.type2, 3);
    }

    public PrmotionTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root in slot 0 plus the three ids, so it must grow with any id
        // added to the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrmotionTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
