/*
 * Finds the start layout's two views through mapBindings and passes them, typed, to the base class
 * constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.activity_start.
 */
public class ActivityStartBinding extends com.selreren.merchant.databinding.ActivityStartBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // animationView goes to slot 1 and textView18 to slot 2; slot 0 is the root, so the array
        // is 3 long.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.textView18, 2);
    }

    public ActivityStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: the Lottie view first, then the
        // text view.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests a first full bind of the layout.
        invalidateAll();
    }
}
