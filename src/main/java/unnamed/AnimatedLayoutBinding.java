/*
 * Builds the fragment_shop_guide binding, whose three view fields belong to the superclass.
 * mapBindings walks the root with the id table into a four-slot array. The private constructor
 * then passes slots 1 to 3 up to the superclass constructor. Slot 0, the tagged top view, has its
 * tag cleared, the root is tied to this binding, and a first binding pass is scheduled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_shop_guide.
 */
public class AnimatedLayoutBinding extends com.selreren.merchant.databinding.FragmentShopGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.open, 2);
        sViewsWithIds.put(R.id.parentLayout, 3);
    }

    public AnimatedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 plus close, open and parentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AnimatedLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table: close is a TextView, open a Button and
        // parentLayout an ImageView. Reordering either the table or these casts would hand the
        // superclass the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
