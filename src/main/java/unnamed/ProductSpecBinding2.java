/*
 * Binds a layout of 17 id-mapped views with no variables. The public constructor fills an 18-slot
 * view array through mapBindings, and the second passes the views on to the superclass, clears the
 * root's tag, tags the root with this binding and marks it dirty. The single long of dirty flags
 * is the shared state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;

public class ProductSpecBinding2 extends CartItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids come from two R classes and from raw integers; each maps to a slot from 1 to 17,
        // with slot 0 left for the root.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(2131296921, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.guige, 3);
        sViewsWithIds.put(2131296664, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalprice, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.line, 6);
        sViewsWithIds.put(2131297183, 7);
        sViewsWithIds.put(2131297235, 8);
        sViewsWithIds.put(2131297236, 9);
        sViewsWithIds.put(2131297221, 10);
        sViewsWithIds.put(2131296952, 11);
        sViewsWithIds.put(R.id.add, 12);
        sViewsWithIds.put(com.selreren.merchant.R.id.stock, 13);
        sViewsWithIds.put(com.selreren.merchant.R.id.invalideLayout, 14);
        sViewsWithIds.put(com.selreren.merchant.R.id.textView11, 15);
        sViewsWithIds.put(com.selreren.merchant.R.id.deleteinvalideproduct, 16);
        sViewsWithIds.put(com.selreren.merchant.R.id.more, 17);
    }
    // pending-binding flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ProductSpecBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ProductSpecBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed; views go in the superclass's parameter order,
        // so slot 12 is the first argument and slot 0, the root layout, the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // rootLayout is inherited, not declared here, so the superclass call above has to run
        // before this line.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; until executeBindings runs, hasPendingBindings stays
        // true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while the flags are non-zero: from construction (-1) or invalidateAll (1) until
     * executeBindings sets 0.
     */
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
    public void invalidateAll() {
        // The single flag is set under the lock, and requestRebind() is called outside it.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
