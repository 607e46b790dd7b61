package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for item_shop_product_distribution; every field is a view from that layout.
 */
public abstract class ItemShopProductDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView stockView;

  @NonNull
  public final TextView skuView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView commissionView;

  @NonNull
  public final TextView profitView;

  /**
   * Arguments bind by position. Seven of them are TextViews (name, price, stock, sku, status,
   * quantity, commission, profit), so a reordered argument still compiles but shows data in the
   * wrong view.
   */
  public ItemShopProductDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, CheckBox selectCheckBox, TextView nameView,
      TextView priceView, TextView stockView, TextView skuView, TextView statusView,
      ConstraintLayout itemLayout, TextView quantityView, TextView commissionView,
      TextView profitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.selectCheckBox = selectCheckBox;
    this.nameView = nameView;
    this.priceView = priceView;
    this.stockView = stockView;
    this.skuView = skuView;
    this.statusView = statusView;
    this.itemLayout = itemLayout;
    this.quantityView = quantityView;
    this.commissionView = commissionView;
    this.profitView = profitView;
  }

  /**
   * With attachToRoot true the view joins root at once. For list rows, pass the parent with
   * attachToRoot false so its layout params apply.
   */
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_shop_product_distribution inflation, or the cast fails.
   */
  public static ItemShopProductDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the binding component explicitly; the others pass
   * DataBindingUtil's default one.
   */
  @Deprecated
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemShopProductDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_product_distribution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemShopProductDistributionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_product_distribution, null, false, component);
  }

  @Deprecated
  public static ItemShopProductDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShopProductDistributionBinding) ViewDataBinding.bind(component, view, R.layout.item_shop_product_distribution);
  }
}
