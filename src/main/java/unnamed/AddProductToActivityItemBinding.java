/*
 * Wraps one inflated add_product_to_activity_item row so that seven of its views can be reached as
 * typed fields. The public constructor asks mapBindings to walk the root with the static id table
 * and fill an eight-slot array. The private constructor then casts slots 1 to 7 into the fields.
 * Slot 0 holds the layout's tagged top view: its tag is cleared, the root is tied to this binding,
 * and a first binding pass is scheduled.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.add_product_to_activity_item.
 */
public class AddProductToActivityItemBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is the array slot its view lands in, and slot 0 is left for the tagged
        // top view. The casts in the private constructor rely on each slot holding a view of the
        // declared type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avator, 1);
        sViewsWithIds.put(R.id.number, 2);
        sViewsWithIds.put(R.id.check, 3);
        sViewsWithIds.put(R.id.classifyName, 4);
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.money, 7);
    }

    @NonNull
    public final ImageView avator;
    @NonNull
    public final TextView number;
    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView classifyName;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView money;

    public AddProductToActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 plus the seven mapped ids. Giving an id a slot number above
        // 7 without raising this size would make mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddProductToActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding tracks no observable fields. Its only work is holding the
        // views.
        super(bindingComponent, root, 0);
        this.avator = (ImageView) bindings[1];
        this.number = (TextView) bindings[2];
        this.check = (CheckBox) bindings[3];
        this.classifyName = (TextView) bindings[4];
        this.itemLayout = (LinearLayout) bindings[5];
        this.name = (TextView) bindings[6];
        this.money = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // setRootTag marks the root as belonging to this binding, so DataBindingUtil.getBinding
        // can find it from the view later. invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
