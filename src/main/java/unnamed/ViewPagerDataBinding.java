/*
 * Data-binding class for a layout whose only mapped view is a ViewPager at the root. The
 * superclass exposes it as viewPager. With no id table, mapBindings fills only slot 0 with the
 * root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.databinding.FragmentCommodityPageBinding;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerDataBinding extends FragmentCommodityPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding starts dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewPagerDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[0]
        );
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Requests one rebind so executeBindings() runs and clears the dirty flags.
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
            // Stays true from construction until executeBindings() resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with flag 1, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for any variable id and value; nothing is stored or bound.
        return true;
    }

}
