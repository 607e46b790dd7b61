/*
 * Data-binding holder for the item_shop_product_distribution layout, exposing eleven child views,
 * among them a CheckBox and several TextViews, as final fields. Its static methods come in two
 * layers: the public convenience overloads pass DataBindingUtil's default component down to the
 * deprecated component-taking overloads, and those call ViewDataBinding to inflate or bind the
 * layout and cast the result to this class.
 */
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

public abstract class ItemShopProductDistributionBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView avator;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView classifyName;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView earnMoney;

  /**
   * Assigns every view as passed without checking for null; the component, root and local field
   * count go straight to the superclass.
   */
  public ItemShopProductDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avator, CheckBox check, TextView name,
      TextView money, TextView location, TextView spec, TextView classifyName,
      ConstraintLayout itemLayout, TextView quantityView, TextView unit,
      TextView earnMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avator = avator;
    this.check = check;
    this.name = name;
    this.money = money;
    this.location = location;
    this.spec = spec;
    this.classifyName = classifyName;
    this.itemLayout = itemLayout;
    this.quantityView = quantityView;
    this.unit = unit;
    this.earnMoney = earnMoney;
  }

  /**
   * attachToRoot decides whether the inflated hierarchy is added to root or root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so layout parameters from a container are not applied and
   * the caller must add the view later.
   */
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view that already contains this layout's hierarchy rather than inflating
   * a new one.
   */
  public static ItemShopProductDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopProductDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below, naming
    // R.layout.item_shop_product_distribution; the cast holds only while that resource generates
    // this binding class.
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
    // Component comes first in this ViewDataBinding.bind call, unlike this method's own parameter
    // order.
    return (ItemShopProductDistributionBinding) ViewDataBinding.bind(component, view, R.layout.item_shop_product_distribution);
  }
}
