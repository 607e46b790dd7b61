/*
 * Connects the person-info layout's views to a base binding by finding them once and handing them
 * to its constructor. mapBindings fills a ten-slot array from the root, with the root at slot 0
 * and the nine id-listed views at slots 1 to 9. The private constructor casts each slot in order
 * and passes it to super, whose parameter order they must match. Afterwards the root's tag is
 * cleared, this binding is recorded on the root and a full rebind is requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.selreren.merchant.activity.ui.view.OvalImageView;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_person_info.
 */
public class FragmentPersonInfoBinding extends com.selreren.merchant.databinding.FragmentPersonInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 9 in the same order as the super arguments below. Adding a view means a
        // new slot here, a count larger than 10 and a new argument in the matching place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.avator, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.check_nickname, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.no_code, 7);
        sViewsWithIds.put(R.id.check_psw, 8);
        sViewsWithIds.put(R.id.exit, 9);
    }

    public FragmentPersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (OvalImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (Button) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The root's tag is cleared before setRootTag attaches this binding to it. invalidateAll
        // comes last so the first rebind sees views already handed to the superclass.
        invalidateAll();
    }
}
