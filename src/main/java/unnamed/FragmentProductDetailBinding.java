/*
 * Holds direct references to the twenty views of the product-detail layout in public final fields.
 * The public constructor has mapBindings fill a 21-slot array: slot 0 is the root and slots 1 to
 * 20 are the views listed in the static id table. The middle constructor reorders those slots into
 * the alphabetical field order the last constructor expects. That last constructor passes the
 * local field count to the superclass and assigns each field. Finally the root's tag is cleared,
 * this binding is attached to the root and invalidateAll requests a first bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_product_detail: its views.
 */
public class FragmentProductDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.ImageView back;
    /**
     * Typed as SmoothSlideView2, unlike every other field here, which uses an android.widget type;
     * it comes from slot 1.
     */
    @NonNull
    public final com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 banner;
    @NonNull
    public final android.widget.TextView cartDot;
    @NonNull
    public final android.widget.TextView commodityName;
    @NonNull
    public final android.widget.TextView finalPrice;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView lastclassify;
    @NonNull
    public final android.widget.TextView nextclassify;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.TextView originalPrice;
    @NonNull
    public final android.widget.ImageView purchaseMall;
    @NonNull
    public final android.widget.ImageView search;
    @NonNull
    public final android.widget.LinearLayout skuBox;
    @NonNull
    public final android.widget.TextView specialOfferName;
    @NonNull
    public final android.widget.LinearLayout specialOfferParent;
    /**
     * Slot 8 is cast to RadioGroup, while switchLeft and switchRight come from slots 9 and 10 as
     * RadioButtons.
     */
    @NonNull
    public final android.widget.RadioGroup specificationRg;
    @NonNull
    public final android.widget.ImageView sub;
    @NonNull
    public final android.widget.RadioButton switchLeft;
    @NonNull
    public final android.widget.RadioButton switchRight;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow this table's own order, not field order: banner is 1 and add is 13.
        // The constructor below indexes the array by these numbers, so an id moved here must be
        // moved there too. Every slot must stay under the 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.banner, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.commodityName, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.finalPrice, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.originalPrice, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.specialOfferParent, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.specialOfferName, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.skuBox, 7);
        sViewsWithIds.put(com.selreren.merchant.R.id.specificationRg, 8);
        sViewsWithIds.put(com.selreren.merchant.R.id.switchLeft, 9);
        sViewsWithIds.put(com.selreren.merchant.R.id.switchRight, 10);
        sViewsWithIds.put(com.selreren.merchant.R.id.sub, 11);
        sViewsWithIds.put(com.selreren.merchant.R.id.number, 12);
        sViewsWithIds.put(com.selreren.merchant.R.id.add, 13);
        sViewsWithIds.put(com.selreren.merchant.R.id.info, 14);
        sViewsWithIds.put(com.selreren.merchant.R.id.back, 15);
        sViewsWithIds.put(com.selreren.merchant.R.id.search, 16);
        sViewsWithIds.put(com.selreren.merchant.R.id.purchaseMall, 17);
        sViewsWithIds.put(com.selreren.merchant.R.id.cartDot, 18);
        sViewsWithIds.put(com.selreren.merchant.R.id.lastclassify, 19);
        sViewsWithIds.put(com.selreren.merchant.R.id.nextclassify, 20);
    }

    public FragmentProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the reordering: the first argument, add, reads slot 13 because
        // R.id.add maps to 13, and the third, banner, reads slot 1. A wrong index throws
        // ClassCastException when the types differ. When they match, it binds the wrong view
        // without error; finalPrice (3) and originalPrice (4) are both TextViews, for instance.
        this(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // The tag is cleared before setRootTag attaches this binding to the root. invalidateAll
        // comes last so every field is assigned before a rebind can run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views that are already cast and ordered, so it does no lookups of its own. Its
     * parameter list must stay in the same order as the argument list of the constructor above.
     */
    private FragmentProductDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            android.widget.ImageView add,
            android.widget.ImageView back,
            com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2 banner,
            android.widget.TextView cartDot,
            android.widget.TextView commodityName,
            android.widget.TextView finalPrice,
            android.widget.TextView info,
            android.widget.TextView lastclassify,
            android.widget.TextView nextclassify,
            android.widget.TextView number,
            android.widget.TextView originalPrice,
            android.widget.ImageView purchaseMall,
            android.widget.ImageView search,
            android.widget.LinearLayout skuBox,
            android.widget.TextView specialOfferName,
            android.widget.LinearLayout specialOfferParent,
            android.widget.RadioGroup specificationRg,
            android.widget.ImageView sub,
            android.widget.RadioButton switchLeft,
            android.widget.RadioButton switchRight) {
        // The superclass must be constructed before any final field is assigned; localFieldCount
        // arrives as 0 from the constructor above.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once here, and both other constructors reach this
        // one, so no field is left unset.
        this.add = add;
        this.back = back;
        this.banner = banner;
        this.cartDot = cartDot;
        this.commodityName = commodityName;
        this.finalPrice = finalPrice;
        this.info = info;
        this.lastclassify = lastclassify;
        this.nextclassify = nextclassify;
        this.number = number;
        this.originalPrice = originalPrice;
        this.purchaseMall = purchaseMall;
        this.search = search;
        this.skuBox = skuBox;
        this.specialOfferName = specialOfferName;
        this.specialOfferParent = specialOfferParent;
        this.specificationRg = specificationRg;
        this.sub = sub;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
    }
}
