package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.ArcView;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.TransformerImageView;
import com.selreren.merchant.R;

/**
 * Binding for fragment_shop_main with twenty-eight views. Each field is final and set once by the
 * constructor, which the generated subclass calls.
 */
public abstract class ShopMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ArcView arcView;

    @NonNull
    public final TransformerImageView avatarImage;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final Button followButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final MatrixBar tabBar;

    @NonNull
    public final TextView salesText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView shippingText;

    @NonNull
    public final TextView returnText;

    @NonNull
    public final TextView serviceText;

    @NonNull
    public final TransformerImageView bannerImage;

    /**
     * The three dividers are typed as plain View, so only View methods apply to them.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are matched by position only. Many share a type: sixteen TextViews, three
     * ConstraintLayouts, three Views, two Buttons and two TransformerImageViews. Reordering these
     * parameters without changing the caller still compiles but binds views to the wrong fields.
     */
    public ShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, ArcView arcView,
            TransformerImageView avatarImage, Button actionButton, TextView nameText,
            TextView priceText, ConstraintLayout topPanel, ConstraintLayout middlePanel,
            ConstraintLayout bottomPanel, TextView badgeText, Button followButton,
            TextView countText, TextView ratingText, TextView descriptionText, MatrixBar tabBar,
            TextView salesText, TextView stockText, TextView discountText, TextView originText,
            TextView shippingText, TextView returnText, TextView serviceText,
            TransformerImageView bannerImage, View dividerTop, View dividerMiddle,
            View dividerBottom, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arcView = arcView;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.badgeText = badgeText;
        this.followButton = followButton;
        this.countText = countText;
        this.ratingText = ratingText;
        this.descriptionText = descriptionText;
        this.tabBar = tabBar;
        this.salesText = salesText;
        this.stockText = stockText;
        this.discountText = discountText;
        this.originText = originText;
        this.shippingText = shippingText;
        this.returnText = returnText;
        this.serviceText = serviceText;
        this.bannerImage = bannerImage;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.footerText = footerText;
    }

    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot takes effect only when root is non-null. The cast holds because the layout
        // id is fixed to fragment_shop_main.
        return (ShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Never attaches, so no parent's layout params are applied to the layout's root.
        return (ShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
    }

    @Deprecated
    public static ShopMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_shop_main for the returned fields to match it.
        return (ShopMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_main);
    }
}
