/*
 * Data-binding holder for the product_detail_item layout, exposing two image views, a title, and a
 * RadioGroup with its two RadioButtons as final fields. Unlike the other bindings it extends
 * ViewDataBinding directly. Its public overloads use DataBindingUtil's default component and
 * delegate to deprecated overloads, which inflate or bind the layout through ViewDataBinding and
 * cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

public abstract class ProductDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Takes the views in the generated order and stores them unchecked; the first three arguments go
   * to ViewDataBinding.
   */
  public ProductDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ConstraintLayout rootLayout, TextView titleView, RadioGroup optionGroup,
      ImageView imageView, RadioButton firstOption, RadioButton secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.optionGroup = optionGroup;
    this.imageView = imageView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  /**
   * attachToRoot true adds the inflated views to root; false uses root only to build layout
   * parameters.
   */
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no container until the
   * caller adds it.
   */
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated product_detail_item view instead of creating a new hierarchy.
   */
  public static ProductDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while R.layout.product_detail_item generates this binding class.
    return (ProductDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_item, null, false, component);
  }

  @Deprecated
  public static ProductDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Component is the first argument of ViewDataBinding.bind here, unlike this method's own
    // order.
    return (ProductDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.product_detail_item);
  }
}
