/*
 * Holds the views of a distribution product's detail screen: a MatrixBar, a cover ImageView, and
 * seven TextViews for name, code, price, raise, sellPrice, classifyName and specs. The protected
 * constructor passes the binding component, root and local field count to ViewsOnlyBinding. It
 * then stores each view once in a final field.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.product_distrubition_product_detail.
 */
public abstract class ProductDistrubitionProductDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final MatrixBar matrixBar;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView code;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView raise;
    @NonNull
    public final TextView sellPrice;
    @NonNull
    public final TextView classifyName;
    @NonNull
    public final TextView specs;

    /**
     * The seven TextView parameters follow matrixBar and cover in declaration order, not
     * alphabetically. price, raise and sellPrice sit side by side and can be swapped without a
     * compile error.
     */
    protected ProductDistrubitionProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MatrixBar matrixBar,
            ImageView cover,
            TextView name,
            TextView code,
            TextView price,
            TextView raise,
            TextView sellPrice,
            TextView classifyName,
            TextView specs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.matrixBar = matrixBar;
        this.cover = cover;
        this.name = name;
        this.code = code;
        this.price = price;
        this.raise = raise;
        this.sellPrice = sellPrice;
        this.classifyName = classifyName;
        this.specs = specs;
    }
}
