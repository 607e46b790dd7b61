/*
 * Binds an address row made of seven TextViews. The public constructor uses mapBindings to collect
 * the root's views into an array, placing each one at the slot the id table gives it. The private
 * constructor casts each slot into a final field, clears the root's tag, stores this binding on
 * the root and invalidates it. Slot 0 is the root and slots 1 to 7 are the text views.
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
 * Binding for R.layout.item_address.
 */
public class ItemAddressBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; ids start at 1 because slot 0 is
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.default_tv, 3);
        sViewsWithIds.put(R.id.detail_address, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView defaultTv;
    @NonNull
    public final TextView detailAddress;
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView edit;
    @NonNull
    public final TextView delete;

    public ItemAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 8 is the seven mapped ids plus the root slot; a smaller number would make
        // the casts below index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.phone = (TextView) bindings[2];
        this.defaultTv = (TextView) bindings[3];
        this.detailAddress = (TextView) bindings[4];
        this.address = (TextView) bindings[5];
        this.edit = (TextView) bindings[6];
        this.delete = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Runs after every cast so the binding is stored on the root only once its fields are set;
        // it goes under a keyed tag, separate from the plain tag cleared just before.
        setRootTag(root);
        // Called last, so whatever it triggers already sees all seven fields assigned.
        invalidateAll();
    }
}
