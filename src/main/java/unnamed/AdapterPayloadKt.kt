package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Rebinds every row with [payload], so the adapter updates only the part the payload names.
 */
fun RecyclerView.Adapter<*>.notifyPayload(payload: Any) {
    notifyItemRangeChanged(0, itemCount, payload)
}
