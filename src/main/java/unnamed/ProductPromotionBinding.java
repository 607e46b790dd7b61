package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * View holder for R.layout.fragment_product_add_product_promotion. Each final field is one view of
 * that layout, set once in the constructor.
 */
public abstract class ProductPromotionBinding extends ViewDataBinding {
    @p0
    public final EditText promotionInput;
    @p0
    public final ImageView promotionIcon;
    @p0
    public final ConstraintLayout layoutOne;
    @p0
    public final ConstraintLayout layoutTwo;
    @p0
    public final ConstraintLayout layoutThree;
    @p0
    public final TextView titleText;
    @p0
    public final TextView subtitleText;
    @p0
    public final TextView priceText;
    @p0
    public final TextView discountText;
    @p0
    public final TextView startTimeText;
    @p0
    public final TextView endTimeText;
    @p0
    public final TextView ruleText;
    @p0
    public final TextView countText;
    @p0
    public final TextView stockText;
    @p0
    public final TextView limitText;
    @p0
    public final TextView hintText;
    @p0
    public final View dividerOne;
    @p0
    public final View dividerTwo;
    @p0
    public final View dividerThree;
    @p0
    public final View dividerFour;

    /**
     * Parameters of the same type (ConstraintLayout, TextView, View) can be swapped without a
     * compile error, which would bind the wrong views. Keep this exact order.
     */
    public ProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText promotionInput, ImageView promotionIcon, ConstraintLayout layoutOne,
            ConstraintLayout layoutTwo, ConstraintLayout layoutThree, TextView titleText,
            TextView subtitleText, TextView priceText, TextView discountText,
            TextView startTimeText, TextView endTimeText, TextView ruleText, TextView countText,
            TextView stockText, TextView limitText, TextView hintText, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionInput = promotionInput;
        this.promotionIcon = promotionIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.ruleText = ruleText;
        this.countText = countText;
        this.stockText = stockText;
        this.limitText = limitText;
        this.hintText = hintText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @p0
    public static ProductPromotionBinding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot) {
        // Uses dk.a() as the binding component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, dk.a());
    }

    public static ProductPromotionBinding bind(@p0 View view) {
        return bind(view, dk.a());
    }

    @Deprecated
    @p0
    public static ProductPromotionBinding inflate(@p0 LayoutInflater inflater, @q0 ViewGroup root, boolean attachToRoot, @q0 Object component) {
        // The layout id decides what is inflated and cast here. It must match the id in every
        // other overload.
        return (ProductPromotionBinding) ViewDataBinding.a(inflater, R.layout.fragment_product_add_product_promotion, root, attachToRoot, component);
    }

    @p0
    public static ProductPromotionBinding inflate(@p0 LayoutInflater inflater) {
        return inflate(inflater, dk.a());
    }

    @Deprecated
    @p0
    public static ProductPromotionBinding inflate(@p0 LayoutInflater inflater, @q0 Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root.
        return (ProductPromotionBinding) ViewDataBinding.a(inflater, R.layout.fragment_product_add_product_promotion, null, false, component);
    }

    @Deprecated
    public static ProductPromotionBinding bind(@p0 View view, @q0 Object component) {
        // Binds an already inflated view instead of creating one, using the same layout id as
        // inflate.
        return (ProductPromotionBinding) ViewDataBinding.a(component, view, R.layout.fragment_product_add_product_promotion);
    }
}
