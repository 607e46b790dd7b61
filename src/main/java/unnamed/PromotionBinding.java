/*
 * Binds the views of a product-promotion layout. sViewsWithIds assigns 20 view ids to slots 1 to
 * 20, and mapBindings fills a 21-slot array from the root. The constructor casts each slot to its
 * widget type and passes them to the superclass in parameter order. The root ConstraintLayout from
 * slot 0 is kept here. mDirtyFlags is the only state: set by invalidateAll, tested by
 * hasPendingBindings, cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

public class PromotionBinding extends ProductPromotionBinding {

    /**
     * No included layouts, so every view comes from the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table. A slot number is the index the constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 1);
        // The title id comes from the androidx.media R class.
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.textView12, 5);
        sViewsWithIds.put(R.id.textView14, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.starttime, 8);
        sViewsWithIds.put(R.id.endtime, 9);
        sViewsWithIds.put(R.id.view23, 10);
        sViewsWithIds.put(R.id.activityname, 11);
        sViewsWithIds.put(R.id.constraintLayout12, 12);
        sViewsWithIds.put(R.id.view211, 13);
        sViewsWithIds.put(R.id.textView1311, 14);
        sViewsWithIds.put(R.id.promotionType, 15);
        sViewsWithIds.put(R.id.constraintLayout14, 16);
        sViewsWithIds.put(R.id.view2111, 17);
        sViewsWithIds.put(R.id.textView13111, 18);
        sViewsWithIds.put(R.id.promotionScope, 19);
        sViewsWithIds.put(R.id.nextstep, 20);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // view counte = 21;
    public long mDirtyFlags = -1;

    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view. For example, activityname is slot 11 and is cast to
        // EditText, while view, view23, view211 and view2111 (slots 4, 10, 13 and 17) are passed
        // as plain Views last.
        super(bindingComponent, root, 0
            , (EditText) bindings[11]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with a single bit, which still counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set. The value is dropped and true is returned for any id.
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
            // Clearing the flags is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
