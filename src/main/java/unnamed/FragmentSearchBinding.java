/*
 * Holds the six views of the search layout in its own public final fields. mapBindings fills a
 * seven-slot array from the root, with slot 0 for the root and slots 1 to 6 for the views in the
 * static id table. The private constructor calls super with no views, then casts each slot into
 * the field of the same name. It finishes by clearing the root's tag, attaching this binding and
 * requesting a first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_search.
 */
public class FragmentSearchBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number is the index the constructor reads; 6 is the highest, hence the array
        // size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matrixBar, 1);
        sViewsWithIds.put(R.id.historyLayout, 2);
        sViewsWithIds.put(R.id.clearHistory, 3);
        sViewsWithIds.put(R.id.historyGroup, 4);
        sViewsWithIds.put(R.id.resultList, 5);
        sViewsWithIds.put(R.id.suggestHost, 6);
    }

    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView clearHistory;
    @NonNull
    public final ChipGroup historyGroup;
    @NonNull
    public final SmoothSlideView2 resultList;
    @NonNull
    public final FrameLayout suggestHost;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are assigned after super and in slot order. The ChipGroup at slot 4 and the
        // FrameLayout at slot 6 must match the layout, or the casts throw ClassCastException.
        super(bindingComponent, root, 0);
        this.matrixBar = (MatrixBar) bindings[1];
        this.historyLayout = (LinearLayout) bindings[2];
        this.clearHistory = (TextView) bindings[3];
        this.historyGroup = (ChipGroup) bindings[4];
        this.resultList = (SmoothSlideView2) bindings[5];
        this.suggestHost = (FrameLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all six fields are assigned, so the requested rebind finds them set.
        invalidateAll();
    }
}
