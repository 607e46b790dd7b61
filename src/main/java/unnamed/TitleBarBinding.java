/*
 * Abstract binding that keeps a radio group and its two buttons for a subclass to supply.
 * Rebinding and dirty tracking come from ViewsOnlyBinding, since this layout declares no
 * variables.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;

/**
 * View holder for R.layout.prmotion_title_layout.
 */
public abstract class TitleBarBinding extends ViewsOnlyBinding {
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RadioButton type1;
    @NonNull
    public final RadioButton type2;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup typeGroup,
            RadioButton type1,
            RadioButton type2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeGroup = typeGroup;
        this.type1 = type1;
        this.type2 = type2;
    }
}
