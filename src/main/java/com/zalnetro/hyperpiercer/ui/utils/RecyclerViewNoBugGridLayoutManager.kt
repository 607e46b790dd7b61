package com.zalnetro.hyperpiercer.ui.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that logs the IndexOutOfBoundsException of RecyclerView's "Inconsistency
 * detected" crash during layout instead of taking the app down.
 */
class RecyclerViewNoBugGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("RecyclerViewNoBug", "onLayoutChildren", e)
        }
    }
}
