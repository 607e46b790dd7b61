/*
 * Binds a layout with a slide control. mapBindings fills a 3-slot array: the root ConstraintLayout
 * in slot 0, then btnSwipeView and imgBackground in slots 1 and 2. The constructor passes these to
 * the superclass as MatrixBar and SmoothSlideView2. mDirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import com.selreren.merchant.R;

public class SlideViewBinding extends SmoothSlideBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // btnSwipeView is slot 1 and imgBackground slot 2, which is how the constructor finds
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSwipeView, 1);
        sViewsWithIds.put(R.id.imgBackground, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // view counte = 3;
    public long mDirtyFlags = -1;

    public SlideViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SlideViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from the cast here fails with ClassCastException.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (SmoothSlideView2) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: true is returned for any id and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
