/*
 * Resolves twelve views of the product-manager layout and passes them to ProductManagerBinding's
 * constructor. mapBindings fills a thirteen-slot array: slot 0 is the root and slots 1 to 12 are
 * the views listed in the static id table. The private constructor casts those slots in order for
 * the super call. Afterwards the root's tag is cleared, this binding is attached to the root and a
 * full rebind is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.ModernEditText;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_product_manager.
 */
public class FragmentProductManagerBinding extends ProductManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots hold ConstraintLayouts, 4 for container and 8 for constraintLayout8, and slots
        // 1 to 3 all hold TextViews. A wrong index among same-typed slots would not fail a cast
        // but would bind the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.batchdelete, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.searchInput, 5);
        sViewsWithIds.put(R.id.matrixBar, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
        sViewsWithIds.put(R.id.constraintLayout8, 8);
        sViewsWithIds.put(R.id.productRv, 9);
        sViewsWithIds.put(R.id.selAll, 10);
        sViewsWithIds.put(R.id.showClassifyName, 11);
        sViewsWithIds.put(R.id.addProduct, 12);
    }

    public FragmentProductManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentProductManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in ascending slot order, which has to be the parameter order of
        // ProductManagerBinding's constructor; slot 5 must be a ModernEditText and slot 10 a
        // CheckBox.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ModernEditText) bindings[5]
            , (MatrixBar) bindings[6]
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (SmoothSlideView2) bindings[9]
            , (CheckBox) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs after the super call has received the views, so any rebind it
        // triggers sees them.
        invalidateAll();
    }
}
