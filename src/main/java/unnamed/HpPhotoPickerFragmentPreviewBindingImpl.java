/*
 * Wires the photo preview screen. One call to mapBindings gathers the root plus eight views by id,
 * and the private constructor casts them in slot order into the parent's fields, from the image
 * pager to the select check box. After the fields are set, it clears the root's tag, ties the root
 * to this binding and invalidates it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.R;

/**
 * Binding for R.layout.hp_photo_picker_fragment_preview.
 */
public class HpPhotoPickerFragmentPreviewBindingImpl extends PhotoPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 follow the order of the parent constructor's arguments, so the casts below
        // read the array straight through; adding a view means a new slot here, a larger array
        // size and a new argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageVp, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.send, 5);
        sViewsWithIds.put(R.id.editLayout, 6);
        sViewsWithIds.put(R.id.hasSelectedImageRv, 7);
        sViewsWithIds.put(R.id.select, 8);
    }

    public HpPhotoPickerFragmentPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HpPhotoPickerFragmentPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[6]
            , (SmoothSlideView2) bindings[7]
            , (CheckBox) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
