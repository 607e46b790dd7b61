/*
 * Gives the profile screen ten views as final fields: a back button, the avator image, name and
 * info texts, and six more texts from personInfo to privacy. mapBindings fills an eleven-slot
 * array from the id table. The private constructor copies slots 1 to 10 into the fields in
 * registration order, casting the first two to ImageView and the rest to TextView.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_mine.
 */
public class FragmentMineBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 10 with no gaps; the highest, privacy at 10, sets the minimum
        // array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.avator, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.info, 4);
        sViewsWithIds.put(R.id.personInfo, 5);
        sViewsWithIds.put(R.id.changeCustomInfo, 6);
        sViewsWithIds.put(R.id.selectCustomer, 7);
        sViewsWithIds.put(R.id.feedback, 8);
        sViewsWithIds.put(R.id.customerService, 9);
        sViewsWithIds.put(R.id.privacy, 10);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView avator;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView personInfo;
    @NonNull
    public final TextView changeCustomInfo;
    @NonNull
    public final TextView selectCustomer;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView customerService;
    @NonNull
    public final TextView privacy;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A listed id missing from the layout leaves its slot null, so the @NonNull fields rely on
        // the layout holding every id in the table.
        this.back = (ImageView) bindings[1];
        this.avator = (ImageView) bindings[2];
        this.name = (TextView) bindings[3];
        this.info = (TextView) bindings[4];
        this.personInfo = (TextView) bindings[5];
        this.changeCustomInfo = (TextView) bindings[6];
        this.selectCustomer = (TextView) bindings[7];
        this.feedback = (TextView) bindings[8];
        this.customerService = (TextView) bindings[9];
        this.privacy = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
