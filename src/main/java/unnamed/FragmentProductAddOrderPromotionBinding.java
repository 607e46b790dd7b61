/*
 * Resolves the views of the add-order-promotion layout once and passes them to the base binding's
 * constructor. mapBindings walks the root into an eleven-slot array: slot 0 is the root and slots
 * 1 to 10 are the views named in the static id table. Each slot is cast to its widget type in the
 * super call. The root's tag is then cleared, this binding is attached to it and all bindings are
 * invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_product_add_order_promotion.
 */
public class FragmentProductAddOrderPromotionBinding extends com.selreren.merchant.databinding.FragmentProductAddOrderPromotionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to consecutive slots 1 to 10. These numbers are the indices read in the
        // constructor, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.activityname, 3);
        sViewsWithIds.put(R.id.starttime, 4);
        sViewsWithIds.put(R.id.endtime, 5);
        sViewsWithIds.put(R.id.promotionType, 6);
        sViewsWithIds.put(R.id.promotionScope, 7);
        sViewsWithIds.put(R.id.levelRecycler, 8);
        sViewsWithIds.put(R.id.addLevelButton, 9);
        sViewsWithIds.put(R.id.nextstep, 10);
    }

    public FragmentProductAddOrderPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, so slot 10 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProductAddOrderPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view in the layout is not of the stated type; for
        // example, the activityname view at slot 3 must be an EditText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SmoothSlideView2) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
