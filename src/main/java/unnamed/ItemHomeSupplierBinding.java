/*
 * Data-binding holder for the item_home_supplier layout that keeps its nine child views as final
 * fields. The static factories either inflate the layout or bind a view already inflated; the
 * non-deprecated overloads supply the default component from DataBindingUtil and forward to the
 * component-taking variants, which call ViewDataBinding and cast the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.TransformerImageView;
import com.selreren.merchant.R;

public abstract class ItemHomeSupplierBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TransformerImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final View dividerView;

  /**
   * Stores each view reference exactly as given, with no null checks; the first three arguments
   * pass to the superclass unchanged.
   */
  public ItemHomeSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout rootLayout, TransformerImageView imageView,
      View overlayView, TextView nameView, TextView priceView, ImageView iconView,
      ImageView badgeView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.dividerView = dividerView;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the item_home_supplier hierarchy instead of inflating a new
   * one.
   */
  public static ItemHomeSupplierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resource producing a binding of this class; pointing it at
    // another layout would throw ClassCastException here.
    return (ItemHomeSupplierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_supplier, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeSupplierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_supplier, null, false, component);
  }

  @Deprecated
  public static ItemHomeSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSupplierBinding) ViewDataBinding.bind(component, view, R.layout.item_home_supplier);
  }
}
