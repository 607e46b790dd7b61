/*
 * Binds the change_nickname_view layout. mapBindings gathers its MatrixBar, EditText and Button
 * into an array by the slots in sViewsWithIds, and the array constructor casts each slot into a
 * public field.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import com.zalnetro.hyperpiercer.ui.MatrixBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.change_nickname_view.
 */
public class ChangeNicknameViewBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the three views use slots 1 to 3 and the array needs
        // length 4.
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.sure, 3);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final EditText nickname;
    @NonNull
    public final Button sure;

    public ChangeNicknameViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangeNicknameViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the class the layout gives that id; any other class throws a
        // ClassCastException while the binding is built.
        this.matrixBar = (MatrixBar) bindings[1];
        this.nickname = (EditText) bindings[2];
        this.sure = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // The root's plain tag is cleared just above, then this binding is stored on the root so
        // the view can hand it back later.
        setRootTag(root);
        invalidateAll();
    }
}
