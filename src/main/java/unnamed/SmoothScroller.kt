/*
 * Scrolls a RecyclerView to an item in a fixed time: smoothScrollToItem builds a SmoothScroller
 * and hands it to the layout manager, and does nothing if there is no layout manager.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScroller(context: Context,private val scrollTime:Int): LinearSmoothScroller(context){
    /**
     * -1 is SNAP_TO_START, so the target aligns with the start edge.
     */
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    override fun getVerticalSnapPreference(): Int {
        return -1
    }

    /**
     * Returns scrollTime for any dx, so longer distances scroll faster.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        Logger2.log("computeSecondRvShouldScrollToWhere=$dx")
        return scrollTime
    }
}

/**
 * Scrolls to [position] in [time] ms, whatever the distance.
 */
fun RecyclerView.smoothScrollToItem(position: Int, time: Int) {
    val scroller = SmoothScroller(context, time)
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}
