/*
 * Data-binding class for a search and promotion list layout with a LinearLayout root. The static
 * table maps each view id to a slot, mapBindings fills the slots from the root, and the
 * constructor passes them to the superclass in its declared parameter order. No variables or
 * observable fields are bound, so a rebind only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.databinding.FragmentPromotionListBinding;

import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import com.selreren.merchant.R;

public class ProductSearchBinding extends FragmentPromotionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries assign slots 1 to 24; slot 0 holds the root, which mapBindings fills without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameLayout, 1);
        sViewsWithIds.put(2131296921, 2);
        sViewsWithIds.put(R.id.searchIcon, 3);
        sViewsWithIds.put(R.id.m4, 4);
        sViewsWithIds.put(R.id.day, 5);
        sViewsWithIds.put(R.id.m3, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.m2, 8);
        sViewsWithIds.put(R.id.minute, 9);
        sViewsWithIds.put(R.id.m, 10);
        sViewsWithIds.put(R.id.second, 11);
        sViewsWithIds.put(2131297115, 12);
        sViewsWithIds.put(R.id.ruler, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.textView24, 15);
        sViewsWithIds.put(R.id.discountruler, 16);
        sViewsWithIds.put(R.id.discounttime, 17);
        sViewsWithIds.put(R.id.spinner, 18);
        sViewsWithIds.put(R.id.sortrg, 19);
        sViewsWithIds.put(R.id.defalult, 20);
        sViewsWithIds.put(R.id.priceup, 21);
        sViewsWithIds.put(R.id.pricedwon, 22);
        sViewsWithIds.put(R.id.refreshView, 23);
        sViewsWithIds.put(R.id.tocart, 24);
    }
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding starts dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public ProductSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 25 slots, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProductSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example,
        // slot 5 is passed first and slot 1 later as a ConstraintLayout. Each cast must match the
        // type of the view in that slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RadioButton) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[21]
            , (SmoothSlideView2) bindings[23]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (RadioGroup) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[24]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read, then setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts a rebind so executeBindings() runs once and clears the dirty state.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags is the whole rebind.
                mDirtyFlags = 0;
        }
    }

    /**
     * True while any dirty bit is set; read under the same lock that executeBindings() and invalidateAll() write under.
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

    /**
     * Marks the binding dirty with flag 1 before calling requestRebind().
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
        // Returning false means field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Accepts any variable id and value without storing them.
        return true;
    }

}
