/*
 * Exposes the single image view of a selected-photo thumbnail as a final public field. The
 * protected constructor sets it once the base class has received the binding component, root and
 * field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_photo_picker_preview_selected_image_item.
 */
public abstract class HpPhotoPickerPreviewSelectedImageItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView selectedImage;

    protected HpPhotoPickerPreviewSelectedImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView selectedImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedImage = selectedImage;
    }
}
