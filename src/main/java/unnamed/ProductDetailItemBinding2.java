/*
 * Binds the product detail item layout and keeps its own dirty flag. mapBindings fills a
 * seven-slot array, and the root in slot 0 is passed as the ConstraintLayout rootLayout.
 * invalidateAll marks the binding dirty and asks for a rebind, and hasPendingBindings reports the
 * flag. executeBindings only clears the flag, so a binding pass leaves every view as it is.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.product_detail_item.
 */
public class ProductDetailItemBinding2 extends ProductDetailItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.optionGroup, 3);
        sViewsWithIds.put(R.id.firstOption, 4);
        sViewsWithIds.put(R.id.secondOption, 5);
        sViewsWithIds.put(R.id.iconView, 6);
    }

    /**
     * A nonzero value means a binding pass is pending. The value -1 has every bit set, so the
     * binding counts as dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductDetailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (RadioGroup) bindings[3]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            );
        // rootLayout is slot 0, the root itself, so its tag is cleared through the field instead
        // of the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, so each variable reads as accepted, though none is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists that could mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
