package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that runs [block] once, when it is started.
 */
class LazyCoroutine(
    parentContext: CoroutineContext,
    private var block: (suspend CoroutineScope.() -> Unit)?
) : y43(parentContext, false) {

    override fun onStart() {
        // Clearing block makes a second start fail with "Already started" instead of rerunning it.
        val block = this.block ?: error("Already started")
        this.block = null
        mc3.a(block, this, this)
    }

}
