/*
 * Keeps the left and right buttons of the operation zone so callers can reach them without
 * lookups. A subclass finds both buttons and passes them in, and the constructor forwards the
 * other arguments to ViewsOnlyBinding first.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * View holder for R.layout.hp_material_pop_operation_button_type, the button operation zone of
 * XRayBottomSheet.
 */
public abstract class HpMaterialPopOperationButtonTypeBinding extends ViewsOnlyBinding {
    @NonNull
    public final Button left;
    @NonNull
    public final Button right;

    protected HpMaterialPopOperationButtonTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button left, Button right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.right = right;
    }
}
