package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * An AppBarLayout offset listener that reports a state (expanded, collapsed, or in between) and
 * how far the bar is collapsed, from 0 (expanded) to 1 (collapsed).
 */
abstract class OffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var state: State? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val newState = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (newState != state) {
            state = newState
            onStateChanged(appBarLayout, newState)
        }
        onOffset(newState, if (range == 0) 0f else abs(verticalOffset).toFloat() / range)
    }

    abstract fun onOffset(state: State?, offset: Float)

    abstract fun onStateChanged(layout: AppBarLayout?, state: State?)
}
