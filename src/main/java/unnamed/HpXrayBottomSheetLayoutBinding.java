/*
 * Holds the bottom sheet's title text and its content container as final public fields. The
 * protected constructor hands the binding component, root and field count to the base class, then
 * stores both views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View holder for R.layout.hp_xray_bottom_sheet_layout, the content of XRayBottomSheet.
 */
public abstract class HpXrayBottomSheetLayoutBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout container;

    protected HpXrayBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }
}
