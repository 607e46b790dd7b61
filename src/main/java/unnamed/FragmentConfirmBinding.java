/*
 * Binds the order-confirmation layout, passing all twenty-seven registered views to the superclass
 * constructor rather than holding fields of its own. mapBindings walks the tree into a 28-slot
 * array using the id table. The private constructor reorders those slots to match the superclass
 * parameters. The ids cover the address block, the supplier header, the product list, the pay-time
 * and remark inputs, a run of amount rows and the order button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_confirm.
 */
public class FragmentConfirmBinding extends com.selreren.merchant.databinding.FragmentConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids use the full R path because R is not imported here. Slots run 1 to 27 with no gaps,
        // and each amount row's layout slot is followed by the slot of its amount text, for
        // example productTotalLayout 14 and producttotalamount 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selreren.merchant.R.id.matrixBar, 1);
        sViewsWithIds.put(com.selreren.merchant.R.id.changeOrderRelative, 2);
        sViewsWithIds.put(com.selreren.merchant.R.id.name, 3);
        sViewsWithIds.put(com.selreren.merchant.R.id.phone, 4);
        sViewsWithIds.put(com.selreren.merchant.R.id.defaultTv, 5);
        sViewsWithIds.put(com.selreren.merchant.R.id.detailAddress, 6);
        sViewsWithIds.put(com.selreren.merchant.R.id.address, 7);
        sViewsWithIds.put(com.selreren.merchant.R.id.ovalImageView, 8);
        sViewsWithIds.put(com.selreren.merchant.R.id.companyName, 9);
        sViewsWithIds.put(com.selreren.merchant.R.id.totalProductNum, 10);
        sViewsWithIds.put(com.selreren.merchant.R.id.productRv, 11);
        sViewsWithIds.put(com.selreren.merchant.R.id.selectPayTime, 12);
        sViewsWithIds.put(com.selreren.merchant.R.id.remarkEt, 13);
        sViewsWithIds.put(com.selreren.merchant.R.id.productTotalLayout, 14);
        sViewsWithIds.put(com.selreren.merchant.R.id.producttotalamount, 15);
        sViewsWithIds.put(com.selreren.merchant.R.id.productDiscountLayout, 16);
        sViewsWithIds.put(com.selreren.merchant.R.id.productdiscountmoney, 17);
        sViewsWithIds.put(com.selreren.merchant.R.id.orderDiscountLayout, 18);
        sViewsWithIds.put(com.selreren.merchant.R.id.orderdiscountmoney, 19);
        sViewsWithIds.put(com.selreren.merchant.R.id.customDiscountLayout, 20);
        sViewsWithIds.put(com.selreren.merchant.R.id.customdiscountmoney, 21);
        sViewsWithIds.put(com.selreren.merchant.R.id.netlayout, 22);
        sViewsWithIds.put(com.selreren.merchant.R.id.netmoney, 23);
        sViewsWithIds.put(com.selreren.merchant.R.id.taxLayout, 24);
        sViewsWithIds.put(com.selreren.merchant.R.id.taxMoney, 25);
        sViewsWithIds.put(com.selreren.merchant.R.id.finalPrice, 26);
        sViewsWithIds.put(com.selreren.merchant.R.id.orderNow, 27);
    }

    public FragmentConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one more than the highest slot, 27 (orderNow).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the first is slot 7 (address), then slot 2
        // (changeOrderRelative), then slot 9 (companyName). Each cast must match both the view in
        // the layout and the parameter it lands in, so moving an id means fixing its position here
        // too. remarkEt at slot 13 is the only EditText; selectPayTime at slot 12 is a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (com.zalnetro.hyperpiercer.ui.MatrixBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (com.zalnetro.hyperpiercer.ui.TransformerImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll schedules a full refresh of the binding once every view has been passed
        // up.
        invalidateAll();
    }
}
