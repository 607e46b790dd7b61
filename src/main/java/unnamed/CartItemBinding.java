/*
 * Holds the views of one item_purchase cart line as final fields. A subclass builds it and hands
 * each view to the protected constructor, and CartItemAdapter reads the fields when it fills a
 * line. The views cover the product image, name, spec and prices, the count with its + and −
 * buttons, a two-button unit switch, a stock warning and a more button. They also cover an
 * overlay, with a delete button, for goods that are not published.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for R.layout.item_purchase. Each final field is one view of that layout.
 */
public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView add;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView deleteinvalideproduct;
    @NonNull
    public final TextView finalprice;
    @NonNull
    public final TextView guige;
    @NonNull
    public final ImageView image;
    /**
     * invalideLayout covers a line whose good is unpublished; deleteinvalideproduct, inside it,
     * deletes the line.
     */
    @NonNull
    public final ConstraintLayout invalideLayout;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView originalprice;
    /**
     * specificationRg holds switchLeft and switchRight, and the adapter hides it when a good has
     * no units left to offer.
     */
    @NonNull
    public final RadioGroup specificationRg;
    /**
     * stock is the warning shown when the line's count is above its SKU's stock.
     */
    @NonNull
    public final TextView stock;
    @NonNull
    public final ImageView sub;
    @NonNull
    public final RadioButton switchLeft;
    @NonNull
    public final RadioButton switchRight;
    @NonNull
    public final TextView textView11;

    /**
     * The view arguments follow the field order one to one. A subclass that passes two views of
     * the same type in swapped order gives each field the other's view, and no cast catches it.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView add, ConstraintLayout rootLayout, TextView deleteinvalideproduct, TextView finalprice, TextView guige, ImageView image, ConstraintLayout invalideLayout, View line, ImageView more, TextView name, TextView number, TextView originalprice, RadioGroup specificationRg, TextView stock, ImageView sub, RadioButton switchLeft, RadioButton switchRight, TextView textView11) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.rootLayout = rootLayout;
        this.deleteinvalideproduct = deleteinvalideproduct;
        this.finalprice = finalprice;
        this.guige = guige;
        this.image = image;
        this.invalideLayout = invalideLayout;
        this.line = line;
        this.more = more;
        this.name = name;
        this.number = number;
        this.originalprice = originalprice;
        this.specificationRg = specificationRg;
        this.stock = stock;
        this.sub = sub;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
        this.textView11 = textView11;
    }
}
