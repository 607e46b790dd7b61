package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for R.layout.hp_photo_picker_preview_selected_image_item: its root view.
 */
public class HpPhotoPickerPreviewSelectedImageItemBindingImpl extends ViewsOnlyBinding {
    public HpPhotoPickerPreviewSelectedImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
