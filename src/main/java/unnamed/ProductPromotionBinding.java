/*
 * Keeps final references to the views of the fragment_product_add_product_promotion layout and
 * supplies static inflate and bind factories for it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and a binding
 * component. Where the caller passes no component, DataBindingUtil.getDefaultComponent() is used.
 * The result, an instance of some concrete subclass, is cast back to this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Fields are read directly once a factory returns and are assigned only in the constructor.
 * activityname is the only EditText. The four divider fields are typed as plain View, so using
 * anything beyond View methods on them needs a cast.
 */
public abstract class ProductPromotionBinding extends ViewDataBinding {
    @NonNull
    public final EditText activityname;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout layoutOne;
    @NonNull
    public final ConstraintLayout layoutTwo;
    @NonNull
    public final ConstraintLayout layoutThree;
    @NonNull
    public final TextView endtime;
    @NonNull
    public final TextView nextstep;
    @NonNull
    public final TextView promotionScope;
    @NonNull
    public final TextView promotionType;
    @NonNull
    public final TextView starttime;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView title;
    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;

    /**
     * Arguments follow field order after the root and the local field count. Many adjacent
     * parameters are TextViews or ConstraintLayouts, so a shuffled argument list compiles yet
     * binds the wrong views.
     */
    public ProductPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText activityname, ImageView back, ConstraintLayout layoutOne,
            ConstraintLayout layoutTwo, ConstraintLayout layoutThree, TextView endtime,
            TextView nextstep, TextView promotionScope, TextView promotionType,
            TextView starttime, TextView endTimeText, TextView ruleText, TextView countText,
            TextView stockText, TextView limitText, TextView title, View dividerOne,
            View dividerTwo, View dividerThree, View dividerFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityname = activityname;
        this.back = back;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.endtime = endtime;
        this.nextstep = nextstep;
        this.promotionScope = promotionScope;
        this.promotionType = promotionType;
        this.starttime = starttime;
        this.endTimeText = endTimeText;
        this.ruleText = ruleText;
        this.countText = countText;
        this.stockText = stockText;
        this.limitText = limitText;
        this.title = title;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @NonNull
    public static ProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already hold the fragment_product_add_product_promotion layout. The deprecated
     * overload does the work, using the default component.
     */
    public static ProductPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root. False leaves it detached, with a non-null
        // root only providing layout parameters. If the binding is of another type, the cast
        // throws ClassCastException.
        return (ProductPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_add_product_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static ProductPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument inflate with root null and attachToRoot false.
        return (ProductPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_add_product_promotion, null, false, component);
    }

    @Deprecated
    public static ProductPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, then the view and this layout's id, in the order
        // ViewDataBinding.bind takes them.
        return (ProductPromotionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_add_product_promotion);
    }
}
