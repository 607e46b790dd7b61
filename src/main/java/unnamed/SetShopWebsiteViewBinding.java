/*
 * Builds the binding for the shop website layout. The public constructor gathers the layout's
 * tagged views into an array by index. The private one hands the EditText in slot 1 to the
 * superclass, clears the root's tag, registers the binding on the root and asks for the first
 * bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;

/**
 * Binding for R.layout.set_shop_website_view.
 */
public class SetShopWebsiteViewBinding extends com.selreren.merchant.databinding.SetShopWebsiteViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the array that mapBindings fills has size 2.
        sViewsWithIds.put(R.id.website, 1);
    }

    public SetShopWebsiteViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SetShopWebsiteViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
