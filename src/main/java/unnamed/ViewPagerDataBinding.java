package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binds a single view, the ViewPager at slot 0; with no ids map, a(...) is asked for 1 slot.
 */
public class ViewPagerDataBinding extends ViewPagerDataBindingBase  {

    @Nullable2
    public static final ViewDataBinding.j sIncludes = null;
    @Nullable2
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 sets every bit, so the binding starts dirty until b() clears it.
     */
    public long mDirtyFlags = -1L;

    public ViewPagerDataBinding(@Nullable2 DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewPagerDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[0]
        );
        this.viewPager.setTag(null);
        a(root);
        g();
    }

    @Override
    public void b() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with flag 1, then calls h().
     */
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        h();
    }

    /**
     * Returns false for every field change, so no observed field marks this binding dirty.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and value, storing nothing.
     */
    @Override
    public boolean a(int localFieldId, @Nullable2 Object object) {
        return true;
    }

}
