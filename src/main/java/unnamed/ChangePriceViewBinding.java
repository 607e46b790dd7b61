/*
 * Binds the change_price_view layout, which holds two EditTexts and two TextViews. mapBindings
 * places each view at its slot from sViewsWithIds, and the array constructor casts the slots into
 * the public fields.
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
 * Binding for R.layout.change_price_view.
 */
public class ChangePriceViewBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views take slots 1 to 4 after the root in slot 0, which is why mapBindings gets an
        // array length of 5.
        sViewsWithIds.put(R.id.profit, 1);
        sViewsWithIds.put(R.id.profitRate, 2);
        sViewsWithIds.put(R.id.textView4, 3);
        sViewsWithIds.put(R.id.unit, 4);
    }

    @NonNull
    public final EditText profit;
    @NonNull
    public final EditText profitRate;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView unit;

    public ChangePriceViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePriceViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A missing id leaves its slot null; the cast passes that null into a field marked
        // NonNull.
        this.profit = (EditText) bindings[1];
        this.profitRate = (EditText) bindings[2];
        this.textView4 = (TextView) bindings[3];
        this.unit = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then this binding is stored on the root so it can
        // be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
}
