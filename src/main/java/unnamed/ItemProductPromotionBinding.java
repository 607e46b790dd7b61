/*
 * Declares the twenty-six views of a product promotion layout as final public fields, all passed
 * in by a subclass through one protected constructor. Three numbered groups share one shape. Each
 * has an ImageView, name, final price and original price TextViews, a LinearLayout and a
 * FrameLayout. Alongside them sit an unnumbered name, productLayout, day, hour, minute, second, m3
 * and viewAll. Nothing here looks up, formats or changes views; it only keeps the references.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * Views of R.layout.item_product_promotion.
 */
public abstract class ItemProductPromotionBinding extends ViewsOnlyBinding {
    /**
     * day, hour, minute and second are four separate TextViews with no link between them here, so
     * callers set each one on its own.
     */
    @NonNull
    public final android.widget.TextView day;
    @NonNull
    public final android.widget.TextView finalprice1;
    @NonNull
    public final android.widget.TextView finalprice2;
    @NonNull
    public final android.widget.TextView finalprice3;
    @NonNull
    public final android.widget.TextView hour;
    @NonNull
    public final android.widget.ImageView img1;
    @NonNull
    public final android.widget.ImageView img2;
    @NonNull
    public final android.widget.ImageView img3;
    @NonNull
    public final android.widget.TextView m3;
    @NonNull
    public final android.widget.TextView minute;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.TextView originalPrice1;
    @NonNull
    public final android.widget.TextView originalPrice2;
    @NonNull
    public final android.widget.TextView originalPrice3;
    /**
     * Each numbered group has both a LinearLayout and a FrameLayout field; productLayout is a
     * separate FrameLayout outside the three groups.
     */
    @NonNull
    public final android.widget.LinearLayout product1;
    @NonNull
    public final android.widget.FrameLayout product1layout;
    @NonNull
    public final android.widget.LinearLayout product2;
    @NonNull
    public final android.widget.FrameLayout product2layout;
    @NonNull
    public final android.widget.LinearLayout product3;
    @NonNull
    public final android.widget.FrameLayout product3layout;
    @NonNull
    public final android.widget.FrameLayout productLayout;
    @NonNull
    public final android.widget.TextView second;
    @NonNull
    public final android.widget.TextView viewAll;

    /**
     * Parameters run in ASCII order of the field names; for example m3 comes before minute and
     * product3layout before productLayout. A subclass must pass views in that order. Most are
     * TextViews, so swapping two, such as hour and minute, compiles but shows each value in the
     * other's view.
     */
    protected ItemProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView day,
            android.widget.TextView finalprice1,
            android.widget.TextView finalprice2,
            android.widget.TextView finalprice3,
            android.widget.TextView hour,
            android.widget.ImageView img1,
            android.widget.ImageView img2,
            android.widget.ImageView img3,
            android.widget.TextView m3,
            android.widget.TextView minute,
            android.widget.TextView name,
            android.widget.TextView name1,
            android.widget.TextView name2,
            android.widget.TextView name3,
            android.widget.TextView originalPrice1,
            android.widget.TextView originalPrice2,
            android.widget.TextView originalPrice3,
            android.widget.LinearLayout product1,
            android.widget.FrameLayout product1layout,
            android.widget.LinearLayout product2,
            android.widget.FrameLayout product2layout,
            android.widget.LinearLayout product3,
            android.widget.FrameLayout product3layout,
            android.widget.FrameLayout productLayout,
            android.widget.TextView second,
            android.widget.TextView viewAll) {
        // Java requires the superclass call first, so all twenty-six views are stored after it,
        // each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.finalprice1 = finalprice1;
        this.finalprice2 = finalprice2;
        this.finalprice3 = finalprice3;
        this.hour = hour;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.m3 = m3;
        this.minute = minute;
        this.name = name;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.originalPrice1 = originalPrice1;
        this.originalPrice2 = originalPrice2;
        this.originalPrice3 = originalPrice3;
        this.product1 = product1;
        this.product1layout = product1layout;
        this.product2 = product2;
        this.product2layout = product2layout;
        this.product3 = product3;
        this.product3layout = product3layout;
        this.productLayout = productLayout;
        this.second = second;
        this.viewAll = viewAll;
    }
}
