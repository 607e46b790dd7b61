/*
 * Binds the order-detail layout by passing its twenty-one registered views to the superclass
 * constructor, with no fields of its own. The ids are registered in alphabetical order with slots
 * 1 to 21. The super call passes slots 1 to 21 in that same order, so each argument's position
 * equals its slot number. The views span a collapsing app bar with its toolbar, the order number,
 * state and time, contact and address lines, a goods list and several money lines.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalnetro.hyperpiercer.ui.MatrixBar;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selreren.merchant.R;

/**
 * Binding for R.layout.fragment_management_detail.
 */
public class FragmentManagementDetailBinding extends com.selreren.merchant.databinding.FragmentManagementDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Adding an id means appending it to this table, raising the 22 below and inserting the
        // argument where the superclass expects it.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.callSupplier, 3);
        sViewsWithIds.put(R.id.checkDiscount, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.copyOrderNumber, 6);
        sViewsWithIds.put(R.id.deliveryFee, 7);
        sViewsWithIds.put(R.id.detailInfoCl, 8);
        sViewsWithIds.put(R.id.discountMoney, 9);
        sViewsWithIds.put(R.id.finalMoney, 10);
        sViewsWithIds.put(R.id.fold, 11);
        sViewsWithIds.put(R.id.goodsList, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.orderId, 14);
        sViewsWithIds.put(R.id.orderState, 15);
        sViewsWithIds.put(R.id.orderTime, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.productTotalMoney, 18);
        sViewsWithIds.put(R.id.supplierName, 19);
        sViewsWithIds.put(R.id.taxMoney, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
    }

    public FragmentManagementDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentManagementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 21 (toolbar) is cast to MatrixBar, slot 12 (goodsList) to SmoothSlideView2 and slot
        // 8 (detailInfoCl) to LinearLayout. Slots 2 and 5 go to the Material AppBarLayout and
        // CollapsingToolbarLayout, and the rest are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CollapsingToolbarLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (SmoothSlideView2) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (MatrixBar) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
