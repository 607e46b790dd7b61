/*
 * Keeps the three image views of a gallery cell (ivImage, ivPhotoCheaked and expand) as final
 * public fields. The protected constructor sets them once, after the base class has taken the
 * binding component, root and field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_photo_picker_gallery_item.
 */
public abstract class HpPhotoPickerGalleryItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivPhotoCheaked;
    @NonNull
    public final ImageView expand;

    protected HpPhotoPickerGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, ImageView ivPhotoCheaked, ImageView expand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivPhotoCheaked = ivPhotoCheaked;
        this.expand = expand;
    }
}
