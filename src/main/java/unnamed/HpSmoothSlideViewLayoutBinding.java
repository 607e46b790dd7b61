/*
 * Holds the list and the pull-to-refresh container of the slide view layout as final public
 * fields. The public constructor forwards the binding component, root and field count to the base
 * class and then stores the two views a subclass supplies.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the hp_smooth_slide_view_layout layout: the refresh layout and the list inside it.
 */
public abstract class HpSmoothSlideViewLayoutBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView hpRecyclerView;

    @NonNull
    public final SmartRefreshLayout hpSmartRefreshLayout;

    public HpSmoothSlideViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView hpRecyclerView, SmartRefreshLayout hpSmartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpRecyclerView = hpRecyclerView;
        this.hpSmartRefreshLayout = hpSmartRefreshLayout;
    }
}
