/*
 * Picks the placeholder that a BaseQuickAdapter shows when it has no data: a loading view, an
 * error view or an empty view. A caller can supply its own empty view first through
 * inflateBinding, and later EMPTY states reuse it. Each placeholder is tagged with its EmptyType,
 * so showState can recognise a request for the state already on screen and do nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.helper.EmptyType

class EmptyStateManager(val recycleview: RecyclerView) {

    private var emptyView: View? = null

    /**
     * Inflates the layout against recycleview without attaching it. The view is kept as emptyView,
     * and its data binding is returned cast to T.
     */
    fun <T : ViewDataBinding> inflateBinding(@LayoutRes layoutId: Int): T {
        emptyView = LayoutInflater.from(recycleview.context).inflate(
            layoutId, recycleview, false
        )
        return DataBindingUtil.bind<ViewDataBinding>(emptyView!!) as T
    }

    fun showState(emptyType: EmptyType, adapter: BaseQuickAdapter<*, out BaseViewHolder>) {
        val hl = adapter.emptyLayout

        if (hl != null) {
            if (hl.childCount != 0) {
                val child = hl.getChildAt(0)
                // A matching tag means the requested state is already shown, so nothing is
                // inflated. A different first child is removed before the new view is set.
                if (emptyType == child?.tag) {
                    return
                } else
                    adapter.removeEmptyView()
            }
        }

        when(emptyType) {
            EmptyType.Load -> {
                val loadingView = LayoutInflater.from(recycleview.context).inflate(
                    R.layout.hp_ssv_loading_view, recycleview, false
                )
                loadingView.tag = EmptyType.Load
                adapter.setEmptyView(loadingView)
            }
            EmptyType.EMPTY -> {
                // Without a view from inflateBinding, a new default empty layout is inflated on
                // every call. The local val shadows the field, so the field stays null.
                if (emptyView == null) {
                    val emptyView = LayoutInflater.from(recycleview.context).inflate(
                        R.layout.hp_ssv_empty_view, recycleview, false
                    )
                    emptyView.tag = EmptyType.EMPTY
                    adapter.setEmptyView(emptyView)
                } else {
                    emptyView!!.tag = EmptyType.EMPTY
                    adapter.setEmptyView(emptyView!!)
                }
            }
            else -> {
                val errorView = LayoutInflater.from(recycleview.context).inflate(
                    R.layout.hp_ssv_error_view, recycleview, false
                )
                errorView.tag = EmptyType.ERROR
                adapter.setEmptyView(errorView)
            }
        }

    }
}
