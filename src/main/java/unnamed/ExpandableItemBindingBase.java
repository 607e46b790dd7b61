/*
 * Base of the item_category_root binding. A subclass gathers the layout's views and hands five of
 * them to the protected constructor. The constructor stores them after ViewDataBinding's own
 * set-up, so item code reads them as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.TransformerImageView;

/**
 * View holder for R.layout.item_category_root. Each final field is one view of that layout.
 */
public abstract class ExpandableItemBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView count;
    @NonNull
    public final ImageView expand;
    @NonNull
    public final TransformerImageView imageView;
    @NonNull
    public final ConstraintLayout parentlayout;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected ExpandableItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView count, ImageView expand, TransformerImageView imageView, ConstraintLayout parentlayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.expand = expand;
        this.imageView = imageView;
        this.parentlayout = parentlayout;
        this.textView = textView;
    }
}
