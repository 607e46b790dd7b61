/*
 * Binds five views found by id, an image and four texts, as public final fields. mapBindings fills
 * a 6-slot array from the root, and the private constructor copies slots 1 to 5 into the fields.
 * The root's plain tag is then cleared and replaced by a keyed reference to this binding through
 * setRootTag.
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

import com.selreren.merchant.R;

/**
 * Binding for R.layout.message_item, one row of the message list.
 */
public class MessageItemBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avator, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    @NonNull
    public final ImageView avator;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView time;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avator = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        this.message = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
