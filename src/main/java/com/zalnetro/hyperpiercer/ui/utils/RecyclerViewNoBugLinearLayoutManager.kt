package com.zalnetro.hyperpiercer.ui.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that survives RecyclerView's "Inconsistency detected" crash: an
 * IndexOutOfBoundsException thrown while laying out children (data changed without a matching
 * notify) is logged instead of taking the app down.
 */
class RecyclerViewNoBugLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("RecyclerViewNoBug", "onLayoutChildren", e)
        }
    }
}
