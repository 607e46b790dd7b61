/*
 * Forwards list-change callbacks to the wrapped adapter. Each position is shifted by mAdapter.v()
 * before the matching notifyItem call, while counts and payloads pass through unchanged.
 */
package unnamed

class AdapterUpdateForwarder(private val mAdapter: iu0<*, *>) :
    ev {

    override fun a(fromPosition: Int, toPosition: Int) {
        mAdapter.notifyItemMoved(
            mAdapter.v() + fromPosition,
            mAdapter.v() + toPosition
        )
    }

    override fun b(position: Int, count: Int) {
        mAdapter.notifyItemRangeInserted(
            mAdapter.v() + position,
            count
        )
    }

    override fun c(position: Int, count: Int) {
        val lmm = mAdapter.A()

        // One extra row is reported removed only when A() is non-null, its g() holds and the
        // adapter has no items. For example, position 2 and count 3 with v() at 1 remove 4 rows
        // starting at 3.
        if(lmm != null && lmm.g() && mAdapter.itemCount == 0)
            mAdapter.notifyItemRangeRemoved(
                mAdapter.v() + position,
                count + 1
            )
        else
            mAdapter.notifyItemRangeRemoved(
                mAdapter.v() + position,
                count
            )
    }

    override fun a(position: Int, count: Int, payload: Any?) {
        mAdapter.notifyItemRangeChanged(
            mAdapter.v() + position,
            count,
            payload
        )
    }

}
