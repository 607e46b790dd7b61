/*
 * Gives the feedback screen its bar, the input text field and the submit button as final fields,
 * filled once from the view tree. The public constructor maps the three registered ids into a
 * four-slot array, and the private one casts each slot to its field type.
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
 * Binding for R.layout.fragment_feedback.
 */
public class FragmentFeedbackBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the array; views without a listed id get no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final EditText input;
    @NonNull
    public final Button submit;

    public FragmentFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.matrixBar = (MatrixBar) bindings[1];
        this.input = (EditText) bindings[2];
        // A cast here throws if the layout's view with that id has a different type.
        this.submit = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
