/*
 * Exposes the customer-service screen's bar and its serviceTips text as final fields. mapBindings
 * fills a three-slot array from the two registered ids. The private constructor casts slot 1 to
 * MatrixBar and slot 2 to TextView, then clears the root tag, attaches the binding and schedules a
 * refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_customer_service.
 */
public class FragmentCustomerServiceBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.serviceTips, 2);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final TextView serviceTips;

    public FragmentCustomerServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, matrixBar at 1 and serviceTips at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCustomerServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, hence the 0 count.
        super(bindingComponent, root, 0);
        this.matrixBar = (MatrixBar) bindings[1];
        this.serviceTips = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
