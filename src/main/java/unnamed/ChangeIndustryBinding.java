/*
 * Gives typed access to two views of the fragment_change_industry layout, a SmoothSlideView2 and a
 * MatrixBar, and creates instances either by inflating that layout or by binding a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding with the layout id and cast the result
 * to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import com.selreren.merchant.R;

public abstract class ChangeIndustryBinding extends ViewsOnlyBinding {
    @NonNull
    public final SmoothSlideView2 slideView;

    @NonNull
    public final MatrixBar matrixBar;

    /**
     * Stores the two views as passed, without null checks; the first three arguments go to the
     * superclass unchanged.
     */
    public ChangeIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothSlideView2 slideView, MatrixBar matrixBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slideView = slideView;
        this.matrixBar = matrixBar;
    }

    @NonNull
    public static ChangeIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChangeIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeIndustryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChangeIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ChangeIndustryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_industry, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChangeIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attachToRoot mean the inflated root is not added to any
        // ViewGroup by this call.
        return (ChangeIndustryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_industry, null, false, component);
    }

    @Deprecated
    public static ChangeIndustryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only if the binding returned for this view and layout id is a
        // ChangeIndustryBinding.
        return (ChangeIndustryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_industry);
    }
}
