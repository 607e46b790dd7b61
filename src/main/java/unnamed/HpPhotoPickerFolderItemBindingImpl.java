/*
 * Creates the folder-row binding. The public constructor collects the root and the three child
 * views by id into a four-slot array. The private one casts slots 1 to 3 into the parent's fields,
 * clears the root tag, registers the root and marks the binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;

/**
 * Binding for R.layout.hp_photo_picker_folder_item.
 */
public class HpPhotoPickerFolderItemBindingImpl extends HpPhotoPickerFolderItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes read in the private constructor; a view whose type
        // differs from its cast fails there with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folderCover, 1);
        sViewsWithIds.put(R.id.folderName, 2);
        sViewsWithIds.put(R.id.folderCount, 3);
    }

    public HpPhotoPickerFolderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HpPhotoPickerFolderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
