/*
 * Starts coroutines in the coroutine scope of bundleLifeCycle, on the main or IO dispatcher, each
 * under a new SupervisorJob whose parent is that scope's Job, so a failing block does not cancel
 * the lifecycle scope. The block receives that SupervisorJob as its argument.
 */
package unnamed

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

interface AsyncBundle : BundleInterface {
    /**
     * 主线程线程启动协程
     */
    fun launch(block: suspend CoroutineScope.(Job) -> Unit) {
        SupervisorJob(bundleLifeCycle?.coroutineScope?.coroutineContext?.get(Job)).let {
            val coroutineContext = Dispatchers.Main + it
            // With no lifecycle scope nothing is launched, and the SupervisorJob made above is
            // left unused.
            val activity = bundleLifeCycle?.coroutineScope ?: return
            activity.launch(coroutineContext) {
                Logger2.log("ffffffffffffffff $this")
                block(it)
            }
        }
    }


    /**
     * IO线程启动协程
     */
    fun launchIO(block: suspend CoroutineScope.(Job) -> Unit) {
        SupervisorJob(bundleLifeCycle?.coroutineScope?.coroutineContext?.get(Job)).let {
            val coroutineContext = Dispatchers.IO + it
            bundleLifeCycle?.coroutineScope?.launch(coroutineContext) {
                block(it)
            }
        }
    }
}
