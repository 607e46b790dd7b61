/*
 * Gives typed access to the single SmoothSlideView2 in the fragment_management_pager layout and
 * creates instances by inflating that layout or binding a view already inflated from it. Each
 * short overload supplies DataBindingUtil's default component and delegates to a deprecated
 * overload, which calls ViewDataBinding with the layout id and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import com.selreren.merchant.R;

public abstract class ManagementPagerBinding extends ViewsOnlyBinding {
    @NonNull
    public final SmoothSlideView2 slideView;

    /**
     * The first three arguments go to the superclass before slideView is set, so the field is
     * still null during that call.
     */
    public ManagementPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothSlideView2 slideView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideView = slideView;
    }

    @NonNull
    public static ManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManagementPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ManagementPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ManagementPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_management_pager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ManagementPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (ManagementPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_management_pager, null, false, component);
    }

    @Deprecated
    public static ManagementPagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts whatever binding ViewDataBinding returns; a binding of another type fails with
        // ClassCastException.
        return (ManagementPagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_management_pager);
    }
}
