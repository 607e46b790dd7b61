package unnamed

import android.content.Context

class SmoothScroller(context: Context,var targetPosition:Int): BaseSmoothScroller(context){
    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    override fun getVerticalSnapPreference(): Int {
        return -1
    }

    /**
     * The returned value is the scroll time for every distance; dx is only logged.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        Logger2.log("computeSecondRvShouldScrollToWhere=$dx")
        return targetPosition
    }
}
