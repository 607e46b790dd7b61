package unnamed

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin divider between the items of a linear list, along its orientation.
 */
class RecyclerDivider {
    fun attachTo(recyclerView: RecyclerView) {
        val orientation = (recyclerView.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, orientation))
    }
}
