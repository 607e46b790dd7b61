/*
 * Data-binding holder for the fragment_shop_management_page layout, exposing a LinearLayout, a
 * TabLayout and a ViewPager as final fields. The public static methods add DataBindingUtil's
 * default component and forward to deprecated overloads, which inflate or bind the layout through
 * ViewDataBinding and cast the result to this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selreren.merchant.R;

public abstract class ShopManagementPageBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views as given, without null checks, after handing the component, root and
   * local field count to the superclass.
   */
  public ShopManagementPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shopLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopLayout = shopLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the page to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ShopManagementPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view in a container.
   */
  @NonNull
  public static ShopManagementPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already holding this page's hierarchy rather than inflating one.
   */
  public static ShopManagementPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopManagementPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes fragment_shop_management_page generates this binding class; otherwise it
    // throws ClassCastException.
    return (ShopManagementPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_management_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopManagementPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopManagementPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_management_page, null, false, component);
  }

  @Deprecated
  public static ShopManagementPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Component goes first in ViewDataBinding.bind, the reverse of this method's parameters.
    return (ShopManagementPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_shop_management_page);
  }
}
