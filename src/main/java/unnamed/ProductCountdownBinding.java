/*
 * Binds the product promotion layout: a name, a countdown of day, m3, hour, minute and second
 * texts, three product cards, and a viewAll text. Each card has a frame, a product row, an image,
 * a name, a final price and an original price. The static block gives each of the 26 view ids a
 * slot from 1 to 26. mapBindings fills a 27-slot array with the root in slot 0, and the private
 * constructor hands the views to ItemProductPromotionBinding in that class's parameter order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_product_promotion.
 */
public class ProductCountdownBinding extends ItemProductPromotionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout: name, the five countdown texts, the productLayout frame, then
        // for each card its frame, row, image, name, final price and original price, and viewAll
        // last.
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.day, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.m3, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.hour, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.minute, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.second, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.productLayout, 7);
        sViewsWithIds.put(com.selreren.merchant.R.id.product1layout, 8);
        sViewsWithIds.put(com.selreren.merchant.R.id.product1, 9);
        sViewsWithIds.put(com.selreren.merchant.R.id.img1, 10);
        sViewsWithIds.put(com.selreren.merchant.R.id.name1, 11);
        sViewsWithIds.put(com.selreren.merchant.R.id.finalprice1, 12);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice1, 13);
        sViewsWithIds.put(com.selreren.merchant.R.id.product2layout, 14);
        sViewsWithIds.put(com.selreren.merchant.R.id.product2, 15);
        sViewsWithIds.put(com.selreren.merchant.R.id.img2, 16);
        sViewsWithIds.put(com.selreren.merchant.R.id.name2, 17);
        sViewsWithIds.put(com.selreren.merchant.R.id.finalprice2, 18);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice2, 19);
        sViewsWithIds.put(com.selreren.merchant.R.id.product3layout, 20);
        sViewsWithIds.put(com.selreren.merchant.R.id.product3, 21);
        sViewsWithIds.put(com.selreren.merchant.R.id.img3, 22);
        sViewsWithIds.put(com.selreren.merchant.R.id.name3, 23);
        sViewsWithIds.put(com.selreren.merchant.R.id.finalprice3, 24);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice3, 25);
        sViewsWithIds.put(com.selreren.merchant.R.id.viewAll, 26);
    }

    public ProductCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, because slot 0 holds the root; adding an id
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ProductCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run alphabetically by id name, not by slot. For example, day (slot 2)
        // comes first, then finalprice1 to finalprice3 (slots 12, 18, 24), then hour (slot 4).
        // Each cast must match the view's class in the layout, or inflation fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll asks for the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
