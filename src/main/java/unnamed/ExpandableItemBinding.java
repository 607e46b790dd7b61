/*
 * Binds a card item layout with five id-mapped views and no variables: the constructor maps the
 * view tree into a six-slot array, hands the views to the superclass, keeps the root card and
 * marks everything dirty. The dirty flag is the only state; invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, all under the same instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

public class ExpandableItemBinding extends ExpandableItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers are indices into the array mapBindings fills; slot 0 is left for the root
        // card view.
        sViewsWithIds.put(R.id.parentlayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.expand, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootView;
    // pending-binding flags, non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ExpandableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids, so this size must grow with any new
        // entry above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ExpandableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; views go in the superclass's parameter
        // order, not slot order, so slot 4 (count) comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        // This runs after all fields are set, since invalidateAll() sets the flags and calls requestRebind().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing of the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
