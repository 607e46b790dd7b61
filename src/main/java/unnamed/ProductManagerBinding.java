/*
 * Gives typed access to twelve views of the fragment_product_manager layout, among them a
 * ModernEditText, a CheckBox, a Button and a SmoothSlideView2, and creates instances by inflating
 * that layout or binding an inflated view. The three short factory methods pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with the layout id and
 * cast the result. The constructor copies each view argument into the final field of the same
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.ModernEditText;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;
import com.selreren.merchant.R;

public abstract class ProductManagerBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView batchdelete;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ModernEditText searchInput;

    @NonNull
    public final MatrixBar matrixBar;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final SmoothSlideView2 productRv;

    @NonNull
    public final CheckBox selAll;

    @NonNull
    public final TextView showClassifyName;

    @NonNull
    public final TextView addProduct;

    /**
     * Arguments are matched by position only. container and constraintLayout8 share a type, as do the
     * four TextViews, so a swapped argument still compiles but binds the wrong view to a field.
     */
    public ProductManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, TextView batchdelete,
            ConstraintLayout container, ModernEditText searchInput, MatrixBar matrixBar,
            Button submitButton, ConstraintLayout constraintLayout8, SmoothSlideView2 productRv,
            CheckBox selAll, TextView showClassifyName, TextView addProduct) {
        // Runs before any field is assigned, so all twelve fields are still null while the
        // superclass constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.batchdelete = batchdelete;
        this.container = container;
        this.searchInput = searchInput;
        this.matrixBar = matrixBar;
        this.submitButton = submitButton;
        this.constraintLayout8 = constraintLayout8;
        this.productRv = productRv;
        this.selAll = selAll;
        this.showClassifyName = showClassifyName;
        this.addProduct = addProduct;
    }

    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and goes to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductManagerBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ProductManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_manager, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the new root view is returned unattached.
        return (ProductManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_manager, null, false, component);
    }

    @Deprecated
    public static ProductManagerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for this view and layout id
        // is of another type.
        return (ProductManagerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_manager);
    }
}
