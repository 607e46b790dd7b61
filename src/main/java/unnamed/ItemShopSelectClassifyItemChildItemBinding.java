/*
 * Abstract base that keeps three views, a title text and two images, as public final fields set
 * once by its constructor; a subclass finds the views and passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View holder for R.layout.item_shop_select_classify_item_child_item.
 */
public abstract class ItemShopSelectClassifyItemChildItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView menu;

    protected ItemShopSelectClassifyItemChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title,
            ImageView image,
            ImageView menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.image = image;
        this.menu = menu;
    }
}
