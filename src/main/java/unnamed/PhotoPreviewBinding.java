/*
 * Holds the eight views of the photo preview screen as public final fields, so callers reach them
 * without any lookup. A concrete subclass finds the views and passes them to the protected
 * constructor. That constructor first gives the binding component, root and local field count to
 * the ViewsOnlyBinding base, then stores each view in its field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.hp_photo_picker_fragment_preview.
 */
public abstract class PhotoPreviewBinding extends ViewsOnlyBinding {
    @NonNull
    public final ViewPager imageVp;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView page;
    @NonNull
    public final Button send;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final SmoothSlideView2 hasSelectedImageRv;
    @NonNull
    public final CheckBox select;

    protected PhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager imageVp, LinearLayout titleLayout, ImageView backButton, TextView page, Button send, LinearLayout editLayout, SmoothSlideView2 hasSelectedImageRv, CheckBox select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageVp = imageVp;
        this.titleLayout = titleLayout;
        this.backButton = backButton;
        this.page = page;
        this.send = send;
        this.editLayout = editLayout;
        this.hasSelectedImageRv = hasSelectedImageRv;
        this.select = select;
    }
}
