/*
 * Binds a selected-photo thumbnail. mapBindings collects the root and the one mapped image view
 * into a two-slot array, and the private constructor hands slot 1 to the parent, clears the root's
 * tag, registers the root and invalidates.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;

/**
 * Binding for R.layout.hp_photo_picker_preview_selected_image_item.
 */
public class HpPhotoPickerPreviewSelectedImageItemBindingImpl extends HpPhotoPickerPreviewSelectedImageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedImage, 1);
    }

    public HpPhotoPickerPreviewSelectedImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root's slot 0 plus the image view's slot 1, the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HpPhotoPickerPreviewSelectedImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
