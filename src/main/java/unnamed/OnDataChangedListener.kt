/*
 * Lets a caller react to any change in an adapter's items through one callback, by registering a
 * data observer on that adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Told whenever an adapter's items change (set, inserted, removed, moved or rebound).
 */
interface OnDataChangedListener {
    fun onChanged()
}

fun RecyclerView.Adapter<*>.observeDataChanged(listener: OnDataChangedListener) {
    // Each observer event, whether whole-list or range, reaches the listener as the same
    // argument-free onChanged call, so positions and counts are dropped.
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = listener.onChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = listener.onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = listener.onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = listener.onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = listener.onChanged()
    })
}
