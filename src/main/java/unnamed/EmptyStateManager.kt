package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Shows one state view (loading, empty or error) through the adapter, tagging each view with its
 * state type.
 */
class EmptyStateManager(val recycleview: RecyclerView) {

    private var emptyView: View? = null

    /**
     * A view inflated here is reused by later EMPTY states instead of the default layout; the cast
     * to T is unchecked.
     */
    fun <T : ViewDataBinding> inflateBinding(@LayoutRes layoutId: Int): T {
        emptyView = LayoutInflater.from(recycleview.context).inflate(
            layoutId, recycleview, false
        )
        return DataBindingUtil.bind<ViewDataBinding>(emptyView!!) as T
    }

    fun showState(emptyType: EmptyStateType, adapter: iu0<*, out BaseViewHolder>) {
        val hl = adapter.o()

        if (hl != null) {
            // When the first child is already tagged with the requested state, nothing changes;
            // otherwise Q() runs before the new view is added.
            if (hl.childCount != 0) {
                val child = hl.getChildAt(0)
                if (emptyType == child?.tag) {
                    return
                } else
                    adapter.Q()
            }
        }

        when(emptyType) {
            EmptyStateType.Load -> {
                val loadingView = LayoutInflater.from(recycleview.context).inflate(
                    R.layout.hp_ssv_loading_view, recycleview, false
                )
                loadingView.tag = EmptyStateType.Load
                adapter.f(loadingView)
            }
            EmptyStateType.EMPTY -> {
                if (emptyView == null) {
                    // Without a custom view, a fresh default layout is inflated on every EMPTY
                    // call.
                    val emptyView = LayoutInflater.from(recycleview.context).inflate(
                        R.layout.hp_ssv_empty_view, recycleview, false
                    )
                    emptyView.tag = EmptyStateType.EMPTY
                    adapter.f(emptyView)
                } else {
                    emptyView!!.tag = EmptyStateType.EMPTY
                    adapter.f(emptyView!!)
                }
            }
            else -> {
                // Every other type, ERROR included, shows the error layout.
                val errorView = LayoutInflater.from(recycleview.context).inflate(
                    R.layout.hp_ssv_error_view, recycleview, false
                )
                errorView.tag = EmptyStateType.ERROR
                adapter.f(errorView)
            }
        }

    }
}
