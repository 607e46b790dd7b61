/*
 * Wraps an inflated view tree so callers reach three TextViews through final fields. The public
 * constructor has mapBindings walk the tree once into a four-slot array, with slot 0 holding the
 * root and slots 1 to 3 following the id table in the static block. The private constructor then
 * casts those slots into the fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_change_customer_info: the pickers whose labels the screen sets.
 */
public class FragmentChangeCustomerInfoBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_hanye, 1);
        sViewsWithIds.put(R.id.sel_country, 2);
        sViewsWithIds.put(R.id.sel_rpovince, 3);
    }

    @NonNull
    public final TextView changeHanye;
    @NonNull
    public final TextView selCountry;
    @NonNull
    public final TextView selRpovince;

    public FragmentChangeCustomerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must exceed the highest slot number in sViewsWithIds, which is 3 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChangeCustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.changeHanye = (TextView) bindings[1];
        this.selCountry = (TextView) bindings[2];
        this.selRpovince = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
