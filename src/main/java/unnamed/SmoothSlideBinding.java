/*
 * Abstract binding that stores a slide bar and a slide view supplied by a subclass. The subclass
 * finds them in the layout and passes them in, and this class gives them out as public final
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * View holder for R.layout.fragment_select_customer. Each final field is one view of that layout.
 */
public abstract class SmoothSlideBinding extends ViewDataBinding {
    @NonNull
    public final MatrixBar btnSwipeView;
    @NonNull
    public final SmoothSlideView2 imgBackground;

    protected SmoothSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar btnSwipeView, SmoothSlideView2 imgBackground) {
        // The superclass gets its component, root and field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwipeView = btnSwipeView;
        this.imgBackground = imgBackground;
    }
}
