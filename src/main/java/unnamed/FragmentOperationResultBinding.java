/*
 * Binds the operation-result layout by passing its four registered views (an image, a copy button,
 * the bar and a token text) to the superclass constructor. mapBindings fills a five-slot array
 * from the id table, and the super call passes slots 1 to 4 in slot order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;

/**
 * Binding for R.layout.fragment_operation_result.
 */
public class FragmentOperationResultBinding extends com.selreren.merchant.databinding.FragmentOperationResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeImage, 1);
        sViewsWithIds.put(R.id.copy, 2);
        sViewsWithIds.put(R.id.matrixBar, 3);
        sViewsWithIds.put(R.id.token, 4);
    }

    public FragmentOperationResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus codeImage, copy, matrixBar and token.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentOperationResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast, TransformerImageView, Button, MatrixBar and then TextView, must match both
        // the view under that id and the superclass parameter at that position.
        super(bindingComponent, root, 0
            , (TransformerImageView) bindings[1]
            , (Button) bindings[2]
            , (MatrixBar) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
