/*
 * Maps the matrix bar, photo image, name field and submit button of the add-classify layout into
 * the view fields of its superclass. mapBindings fills a five-slot array, the root plus four ids.
 * The private constructor casts each slot to the view type the superclass expects, then clears the
 * root's tag and registers this binding on it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

/**
 * Binding for R.layout.fragment_shop_add_classify.
 */
public class FragmentShopAddClassifyBinding extends com.selreren.merchant.databinding.FragmentShopAddClassifyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    public FragmentShopAddClassifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentShopAddClassifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the superclass in registration order. A layout view whose type
        // differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
