package com.zalnetro.hyperpiercer.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Rebinds every item with the payload, so the adapter updates only what the payload names.
 */
fun RecyclerView.Adapter<*>.notifyPayloadChanged(payload: Any) {
    notifyItemRangeChanged(0, itemCount, payload)
}
