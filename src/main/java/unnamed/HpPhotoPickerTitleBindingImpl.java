/*
 * Binds the picker's title bar. mapBindings fills a six-slot array with the root and the five
 * views listed by id. The private constructor casts slots 1 to 5 into the parent's fields, then
 * clears the root's tag, links the root to this binding and marks it for rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;
import com.zalnetro.hyperpiercer.databinding.HpPhotoPickerTitleBinding;

/**
 * Binding for R.layout.hp_photo_picker_title.
 */
public class HpPhotoPickerTitleBindingImpl extends HpPhotoPickerTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // back, albumSelector, galleryname, albumPointer and send take slots 1 to 5, matching the
        // parent's argument order, so the array needs six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.albumSelector, 2);
        sViewsWithIds.put(R.id.galleryname, 3);
        sViewsWithIds.put(R.id.albumPointer, 4);
        sViewsWithIds.put(R.id.send, 5);
    }

    public HpPhotoPickerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HpPhotoPickerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (Button) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
