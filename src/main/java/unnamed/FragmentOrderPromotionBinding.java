/*
 * Binds the views of the order-promotion layout to four public final fields so callers can reach
 * them without lookups. The public constructor has mapBindings walk the inflated root and fill a
 * five-slot array. Slot 0 holds the root, and slots 1 to 4 hold the views whose ids are in the
 * static table. The private constructors cast each slot to its widget type and store it. The
 * root's tag is then cleared, setRootTag records this binding on the root, and invalidateAll
 * requests a first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_order_promotion: its views.
 */
public class FragmentOrderPromotionBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 goodsRv;
    @NonNull
    public final android.widget.TextView ruler;
    @NonNull
    public final android.widget.TextView viewAll;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; every slot number must stay below
        // the array length of 5 passed to mapBindings, or filling the array fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.ruler, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.endTime, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.viewAll, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.goodsRv, 4);
    }

    public FragmentOrderPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOrderPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in field order: endTime is slot 2 and ruler is slot 1,
        // matching the table above. Reordering one side without the other puts a view in the wrong
        // field or throws ClassCastException.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private FragmentOrderPromotionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.TextView endTime,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 goodsRv,
            android.widget.TextView ruler,
            android.widget.TextView viewAll) {
        // The caller passes 0, so the base class tracks no observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.endTime = endTime;
        this.goodsRv = goodsRv;
        this.ruler = ruler;
        this.viewAll = viewAll;
    }
}
