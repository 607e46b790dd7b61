/*
 * Keeps the left and right text views of the text-type operation zone for direct access. A
 * subclass supplies both views, and the constructor first passes the binding component, root and
 * local field count to ViewsOnlyBinding, then stores them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View holder for R.layout.hp_material_pop_operation_text_type, the text-button operation zone of
 * XRayBottomSheet.
 */
public abstract class HpMaterialPopOperationTextTypeBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView right;

    protected HpMaterialPopOperationTextTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView left, TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.right = right;
    }
}
