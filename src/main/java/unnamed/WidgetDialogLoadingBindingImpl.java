/*
 * Binds the loading dialog layout. The public constructor collects the root and three tagged views
 * into a four-slot array. The private one hands them to WidgetDialogLoadingBinding, clears the
 * root's tag, registers the binding on the root and requests the first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.WidgetDialogLoadingBinding;

/**
 * Binding for R.layout.widget_dialog_loading.
 */
public class WidgetDialogLoadingBindingImpl extends WidgetDialogLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingProgress, 1);
        sViewsWithIds.put(R.id.loadingIcon, 2);
        sViewsWithIds.put(R.id.loadingMessage, 3);
    }

    public WidgetDialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WidgetDialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order (image, text, progress bar), not
        // the slot numbers, so slot 2 goes first and slot 1 last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
