/*
 * Gives typed access to the views of the fragment_shop_main layout and creates instances by
 * inflating that layout or binding a view already inflated from it. The constructor copies each
 * view argument into the final field of the same name. Three short factory methods pass
 * DataBindingUtil's default component to three deprecated overloads, which call ViewDataBinding
 * with the layout id and cast the result. Unlike the other layout bindings in this document, it
 * extends ViewDataBinding directly.
 */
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
 * Binding for fragment_shop_main with thirty-one views. Each field is final and set once by the
 * constructor, which the generated subclass calls.
 */
public abstract class ShopMainBinding extends ViewDataBinding {
    /**
     * Fields are declared in the same order as the constructor's view parameters, so the Nth view
     * parameter sets the Nth field; addClassify is first and nameMineText thirty-first.
     */
    @NonNull
    public final TextView addClassify;

    @NonNull
    public final TextView shopManagement;

    @NonNull
    public final ArcView arcView;

    /**
     * avator is the fourth view parameter and useravator, of the same type, the twenty-fourth.
     */
    @NonNull
    public final TransformerImageView avator;

    @NonNull
    public final Button checkPin;

    @NonNull
    public final TextView selectClassify;

    @NonNull
    public final TextView company;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final TextView copyWebsite;

    @NonNull
    public final Button createPin;

    @NonNull
    public final TextView shopInfo;

    /**
     * Positions do not follow the numbers in the names: guideThree is fourteenth, guideTwo
     * fifteenth and guideOne twenty-eighth.
     */
    @NonNull
    public final TextView guideThree;

    @NonNull
    public final TextView guideTwo;

    /**
     * matrixBar4 is the only MatrixBar parameter, sixteenth in order, so no other argument can be
     * passed in its place by type.
     */
    @NonNull
    public final MatrixBar matrixBar4;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView productManager;

    @NonNull
    public final TextView promotion;

    @NonNull
    public final TextView setWebsite;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TransformerImageView useravator;

    /**
     * view17, view18 and view19 are typed as plain View, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View view17;

    @NonNull
    public final View view18;

    @NonNull
    public final View view19;

    @NonNull
    public final TextView guideOne;

    /**
     * mine is the fourth ConstraintLayout, twenty-ninth in order, well after constraintLayout5 to
     * constraintLayout7 at eighth to tenth.
     */
    @NonNull
    public final ConstraintLayout mine;

    @NonNull
    public final TextView accountMineText;

    @NonNull
    public final TextView nameMineText;

    /**
     * Arguments are matched by position only. Many share a type: eighteen TextViews, four
     * ConstraintLayouts, three Views, two Buttons and two TransformerImageViews. Reordering these
     * parameters without changing the caller still compiles but binds views to the wrong fields.
     */
    public ShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addClassify, TextView shopManagement, ArcView arcView,
            TransformerImageView avator, Button checkPin, TextView selectClassify,
            TextView company, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, TextView copyWebsite, Button createPin,
            TextView shopInfo, TextView guideThree, TextView guideTwo, MatrixBar matrixBar4,
            TextView name, TextView productManager, TextView promotion, TextView setWebsite,
            TextView title1, TextView title2, TextView title3,
            TransformerImageView useravator, View view17, View view18,
            View view19, TextView guideOne, ConstraintLayout mine, TextView accountMineText,
            TextView nameMineText) {
        // Called before any field is set, so all thirty-one fields are null while the superclass
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.addClassify = addClassify;
        this.shopManagement = shopManagement;
        this.arcView = arcView;
        this.avator = avator;
        this.checkPin = checkPin;
        this.selectClassify = selectClassify;
        this.company = company;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.copyWebsite = copyWebsite;
        this.createPin = createPin;
        this.shopInfo = shopInfo;
        this.guideThree = guideThree;
        this.guideTwo = guideTwo;
        this.matrixBar4 = matrixBar4;
        this.name = name;
        this.productManager = productManager;
        this.promotion = promotion;
        this.setWebsite = setWebsite;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.useravator = useravator;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.guideOne = guideOne;
        this.mine = mine;
        this.accountMineText = accountMineText;
        this.nameMineText = nameMineText;
    }

    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopMainBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout is inflated against root and added to it only when attachToRoot is true.
        return (ShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShopMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false: the new root is returned unattached.
        return (ShopMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
    }

    @Deprecated
    public static ShopMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for this view and layout id is
        // of another type.
        return (ShopMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shop_main);
    }
}
