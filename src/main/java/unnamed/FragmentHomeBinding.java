/*
 * Holds seventeen views of the home layout as final fields with short names, filled once by the
 * constructor. mapBindings walks the tree into an 18-slot array keyed by the id table, and the
 * private constructor copies slots 1 to 17 in order into fields V through v0. Three slots hold
 * SmoothSlideView2 lists (homeCartList 3, homeMessageList 11, homeSupplierList 15). Two hold
 * FrameLayouts (homeMessages 10, homeEmptyHost 14), and homeUnreadBadge 12 is kept as a plain
 * View.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selreren.merchant.R;
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2;

/**
 * Binding for R.layout.fragment_home: the avatar, search and scan, the message strip, the order and supplier shortcuts, the
 * supplier list with its empty-state host and the cart strip.
 */
public class FragmentHomeBinding extends ViewsOnlyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeAvatar, 1);
        sViewsWithIds.put(R.id.homeCancelled, 2);
        sViewsWithIds.put(R.id.homeCartList, 3);
        sViewsWithIds.put(R.id.homeMySuppliers, 4);
        sViewsWithIds.put(R.id.homeAllOrders, 5);
        sViewsWithIds.put(R.id.homeCart, 6);
        sViewsWithIds.put(R.id.homeFinished, 7);
        sViewsWithIds.put(R.id.homeAddSupplier, 8);
        sViewsWithIds.put(R.id.homeSearch, 9);
        sViewsWithIds.put(R.id.homeMessages, 10);
        sViewsWithIds.put(R.id.homeMessageList, 11);
        sViewsWithIds.put(R.id.homeUnreadBadge, 12);
        sViewsWithIds.put(R.id.homeScan, 13);
        sViewsWithIds.put(R.id.homeEmptyHost, 14);
        sViewsWithIds.put(R.id.homeSupplierList, 15);
        sViewsWithIds.put(R.id.homeWaitReceive, 16);
        sViewsWithIds.put(R.id.homeWaitCheck, 17);
    }

    /**
     * Slot 1, the homeAvatar view.
     */
    @NonNull
    public final ImageView V;
    @NonNull
    public final TextView W;
    /**
     * Slot 3, the homeCartList view.
     */
    @NonNull
    public final SmoothSlideView2 X;
    @NonNull
    public final TextView Y;
    /**
     * Slot 5, the homeAllOrders view.
     */
    @NonNull
    public final TextView Z;
    @NonNull
    public final TextView a0;
    @NonNull
    public final TextView e0;
    @NonNull
    public final TextView f0;
    @NonNull
    public final TextView g0;
    /**
     * Slot 10, the homeMessages view.
     */
    @NonNull
    public final FrameLayout h0;
    @NonNull
    public final SmoothSlideView2 j0;
    /**
     * Slot 12, homeUnreadBadge, typed as a plain View so any view type under that id passes the
     * cast.
     */
    @NonNull
    public final View n0;
    @NonNull
    public final ImageView o0;
    /**
     * Slot 14, the homeEmptyHost view.
     */
    @NonNull
    public final FrameLayout p0;
    @NonNull
    public final SmoothSlideView2 q0;
    @NonNull
    public final TextView u0;
    /**
     * Slot 17, the homeWaitCheck view.
     */
    @NonNull
    public final TextView v0;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, plus homeAvatar at 1 through homeWaitCheck at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields take slots in declaration order, so V gets 1 and v0 gets 17. Moving an id in the
        // static block changes which view each field receives.
        this.V = (ImageView) bindings[1];
        this.W = (TextView) bindings[2];
        this.X = (SmoothSlideView2) bindings[3];
        this.Y = (TextView) bindings[4];
        this.Z = (TextView) bindings[5];
        this.a0 = (TextView) bindings[6];
        this.e0 = (TextView) bindings[7];
        this.f0 = (TextView) bindings[8];
        this.g0 = (TextView) bindings[9];
        this.h0 = (FrameLayout) bindings[10];
        this.j0 = (SmoothSlideView2) bindings[11];
        this.n0 = (View) bindings[12];
        this.o0 = (ImageView) bindings[13];
        this.p0 = (FrameLayout) bindings[14];
        this.q0 = (SmoothSlideView2) bindings[15];
        this.u0 = (TextView) bindings[16];
        this.v0 = (TextView) bindings[17];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
