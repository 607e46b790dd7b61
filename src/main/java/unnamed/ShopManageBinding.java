/*
 * Binds a 31-view screen layout that has no variables: the public constructor maps the view tree
 * into a 32-slot array, and the second passes 31 views on to the superclass while keeping the root
 * ConstraintLayout itself. After tagging the root it marks the binding dirty, and from then on the
 * only state is the dirty flag, which invalidateAll, executeBindings and hasPendingBindings read
 * and write under the instance lock. No data is pushed into the views, so a binding pass only
 * clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

public class ShopManageBinding extends ShopMainBinding {

    /**
     * Null: no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so slots run 1 to 31.
        sViewsWithIds.put(R.id.arcView, 1);
        sViewsWithIds.put(R.id.matrixBar4, 2);
        sViewsWithIds.put(R.id.useravator, 3);
        // Some ids are raw resource integers instead of R fields; they map to slots the same way
        // as the others.
        sViewsWithIds.put(2131296407, 4);
        sViewsWithIds.put(2131296921, 5);
        sViewsWithIds.put(R.id.company, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.copywebsite, 8);
        sViewsWithIds.put(R.id.setwebsite, 9);
        sViewsWithIds.put(R.id.constraintLayout5, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.view17, 12);
        sViewsWithIds.put(R.id.add_product, 13);
        sViewsWithIds.put(R.id.product_manager, 14);
        sViewsWithIds.put(R.id.promotion, 15);
        sViewsWithIds.put(R.id.classifymain, 16);
        sViewsWithIds.put(R.id.constraintLayout6, 17);
        sViewsWithIds.put(R.id.title2, 18);
        sViewsWithIds.put(R.id.view18, 19);
        sViewsWithIds.put(R.id.all, 20);
        sViewsWithIds.put(R.id.wait_deliver, 21);
        sViewsWithIds.put(R.id.has_done, 22);
        sViewsWithIds.put(R.id.has_cancel, 23);
        sViewsWithIds.put(R.id.constraintLayout7, 24);
        sViewsWithIds.put(R.id.title3, 25);
        sViewsWithIds.put(R.id.view19, 26);
        sViewsWithIds.put(R.id.create_pin, 27);
        sViewsWithIds.put(R.id.check_pin, 28);
        sViewsWithIds.put(R.id.mine, 29);
        sViewsWithIds.put(R.id.account_mine_text, 30);
        sViewsWithIds.put(R.id.name_mine_text, 31);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // pending-binding flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ShopManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at 0 plus the 31 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ShopManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: add_product at slot 13 is
        // first and arcView at slot 1 is third. Each cast throws ClassCastException if the
        // inflated view at that id has another type, and the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.zalnetro.hyperpiercer.ui.ArcView) bindings[1]
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[4]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.zalnetro.hyperpiercer.ui.MatrixBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root itself, kept here rather than passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // This must run after every field is set, since invalidateAll() sets mDirtyFlags and then calls requestRebind().
        invalidateAll();
    }

    /**
     * No view changes here; the call only marks the binding as up to date.
     */
    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock that hasPendingBindings() and invalidateAll() use, so the long is never
        // seen half-written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so this reports pending work until the first executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is one flag. It is set under the lock and requestRebind() is called
                // outside it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and keeps nothing of the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, a change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
