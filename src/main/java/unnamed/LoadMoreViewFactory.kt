/*
 * Supplies the load-more footer from the library's brvah_quick_view_load_more layout. getRootView
 * inflates that layout into the parent. Each state getter then looks up its child by id in the
 * holder built from that root, so every id must exist in that layout.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView

class LoadMoreViewFactory : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }

    override fun getLoadEndView(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_end_view)
    }
    override fun getLoadFailView(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
    override fun getLoadingView(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_loading_view)
    }
    override fun getLoadComplete(holder: BaseViewHolder) : View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

}
