package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Builds the load-more row from the library's built-in layout.
 */
class LoadMoreViewFactory : hw0() {

    override fun a(parent: ViewGroup): View {
        return parent.a(R.layout.brvah_quick_view_load_more)
    }

    /**
     * Each getter returns the child for one state; every id must exist in the layout inflated by
     * a(parent).
     */
    override fun b(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_end_view)
    }
    override fun c(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
    override fun d(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_loading_view)
    }
    override fun a(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

}
