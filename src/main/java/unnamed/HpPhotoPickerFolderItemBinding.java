/*
 * Holds the three views of a photo-picker folder row (the cover image, the name text and the count
 * text) as final public fields. A subclass locates them, and the protected constructor only
 * forwards the binding component, root and field count upward and stores the references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_photo_picker_folder_item.
 */
public abstract class HpPhotoPickerFolderItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView folderCover;
    @NonNull
    public final TextView folderName;
    @NonNull
    public final TextView folderCount;

    protected HpPhotoPickerFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView folderCover, TextView folderName, TextView folderCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folderCover = folderCover;
        this.folderName = folderName;
        this.folderCount = folderCount;
    }
}
