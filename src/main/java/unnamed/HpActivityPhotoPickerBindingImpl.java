/*
 * Maps the title bar and the two SmoothSlideView2 lists, for photos and albums, of the photo
 * picker layout into HpActivityPhotoPickerBinding. mapBindings returns four slots, the root and
 * then the three ids. The private constructor casts slots 1 to 3 and hands them up, and then the
 * root's tag is cleared and this binding is stored on it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpActivityPhotoPickerBinding;

/**
 * Binding for R.layout.hp_activity_photo_picker.
 */
public class HpActivityPhotoPickerBindingImpl extends HpActivityPhotoPickerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.photoRv, 2);
        sViewsWithIds.put(R.id.albumRv, 3);
    }

    public HpActivityPhotoPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HpActivityPhotoPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 share a type, so swapping them still compiles and runs but wires photoRv
        // and albumRv the wrong way round.
        super(bindingComponent, root, 0
            , (MatrixBar) bindings[1]
            , (SmoothSlideView2) bindings[2]
            , (SmoothSlideView2) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
