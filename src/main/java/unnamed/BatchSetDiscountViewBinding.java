/*
 * Wraps a batch_set_discount_view so that its unit label and discount-rate input can be reached as
 * typed fields. mapBindings fills a three-slot array from the id table, and slots 1 and 2 are cast
 * into the two fields. The tag on slot 0, the top view, is cleared, the root is tied to this
 * binding, and a first binding pass is scheduled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.batch_set_discount_view.
 */
public class BatchSetDiscountViewBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit2, 1);
        sViewsWithIds.put(R.id.discountrate, 2);
    }

    @NonNull
    public final TextView unit2;
    @NonNull
    public final EditText discountrate;

    public BatchSetDiscountViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 plus unit2 and discountrate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BatchSetDiscountViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.unit2 = (TextView) bindings[1];
        this.discountrate = (EditText) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
