/*
 * Binds the views of an address-edit layout. The static table gives each view id a slot;
 * mapBindings fills a 19-slot array from the root view; the constructor casts each slot and passes
 * it to the superclass. The only binding state is the mDirtyFlags word. No variables or observable
 * fields are bound, so a rebind only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.selreren.merchant.R;

public class FragmentAddressEditBinding extends AddressEditBinding {

    /**
     * No included layouts, so mapBindings finds every view from sViewsWithIds alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // entries use slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view that the constructor casts to MatrixBar.
        sViewsWithIds.put(2131296857, 1);
        sViewsWithIds.put(R.id.company_name_tips4, 2);
        sViewsWithIds.put(R.id.company_name_tips5, 3);
        sViewsWithIds.put(R.id.company_name_tips6, 4);
        sViewsWithIds.put(R.id.company_name_tips7, 5);
        sViewsWithIds.put(R.id.company_name_tips8, 6);
        sViewsWithIds.put(2131296769, 7);
        sViewsWithIds.put(2131296774, 8);
        sViewsWithIds.put(2131296768, 9);
        sViewsWithIds.put(2131297135, 10);
        sViewsWithIds.put(2131297136, 11);
        sViewsWithIds.put(R.id.guideline5, 12);
        sViewsWithIds.put(R.id.connect_tips, 13);
        sViewsWithIds.put(R.id.connect_tips2, 14);
        sViewsWithIds.put(2131296772, 15);
        sViewsWithIds.put(2131296767, 16);
        sViewsWithIds.put(2131297147, 17);
        sViewsWithIds.put(2131296526, 18);
    }
    @NonNull
    public final LinearLayout rootLayout;
    // view counte = 19;
    public long mDirtyFlags = -1;

    public FragmentAddressEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentAddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // company_name_tips4 was put in slot 2, so bindings[2] is the first TextView passed, and
        // the Button comes from slot 18.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (Guideline) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[8]
            , (MatrixBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (CheckBox) bindings[17]
            );
        // Slot 0 is the root LinearLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, here and in hasPendingBindings
        // and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held. Every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a rebind does, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
