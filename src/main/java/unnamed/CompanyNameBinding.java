/*
 * Data-binding class for a form layout with a ConstraintLayout root. The static table maps each
 * view id to a slot in the bindings array, and mapBindings fills those slots from the root; the
 * constructor then passes the slots to the superclass in the order its constructor declares. No
 * variables or observable fields are bound, so executeBindings() only clears the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.databinding.FragmentOpenShopBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;
import com.selreren.merchant.R;

public class CompanyNameBinding extends FragmentOpenShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot index. Slots 1 to 33 are named here; slot 0 is
        // left for the root view, which mapBindings places without needing an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296857, 1);
        sViewsWithIds.put(2131296407, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(2131296469, 4);
        sViewsWithIds.put(2131296467, 5);
        sViewsWithIds.put(2131296468, 6);
        sViewsWithIds.put(R.id.view15, 7);
        sViewsWithIds.put(R.id.view16, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(2131296775, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.company_name_tips, 12);
        sViewsWithIds.put(R.id.company_name_tips2, 13);
        sViewsWithIds.put(R.id.company_name_tips3, 14);
        sViewsWithIds.put(R.id.company_name_tips4, 15);
        sViewsWithIds.put(R.id.company_name_tips5, 16);
        sViewsWithIds.put(R.id.company_name_tips6, 17);
        sViewsWithIds.put(R.id.company_name_tips7, 18);
        sViewsWithIds.put(R.id.company_name_tips8, 19);
        sViewsWithIds.put(2131296771, 20);
        sViewsWithIds.put(2131296773, 21);
        sViewsWithIds.put(2131296770, 22);
        sViewsWithIds.put(2131296769, 23);
        sViewsWithIds.put(2131296774, 24);
        sViewsWithIds.put(2131296768, 25);
        sViewsWithIds.put(2131297135, 26);
        sViewsWithIds.put(2131297136, 27);
        sViewsWithIds.put(R.id.guideline6, 28);
        sViewsWithIds.put(R.id.connect_tips, 29);
        sViewsWithIds.put(R.id.connect_tips2, 30);
        sViewsWithIds.put(2131296772, 31);
        sViewsWithIds.put(2131296767, 32);
        sViewsWithIds.put(2131297223, 33);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding starts dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public CompanyNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 34 slots: the root plus the 33 ids listed above. The size must cover the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public CompanyNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor's parameter order, not the slot
        // order. For example, slot 2 goes first as a TransformerImageView and slot 1 goes later as
        // a MatrixBar. Each cast must match that view's real type in the layout.
        super(bindingComponent, root, 0
            , (TransformerImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TransformerImageView) bindings[3]
            , (Guideline) bindings[28]
            , (EditText) bindings[25]
            , (EditText) bindings[23]
            , (EditText) bindings[22]
            , (EditText) bindings[20]
            , (EditText) bindings[31]
            , (EditText) bindings[32]
            , (EditText) bindings[21]
            , (EditText) bindings[24]
            , (EditText) bindings[10]
            , (MatrixBar) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (Button) bindings[33]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (View) bindings[7]
            , (View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free for
        // other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings() runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a rebind only resets the flags to
                // clean.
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
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for any variable id and value; nothing is stored.
        return true;
    }

}
