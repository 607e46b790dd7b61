package unnamed

import android.content.Context
import android.util.Log

/**
 * Logs every uncaught exception with the app's tag, then hands it to the handler that was set
 * before (the system's, which ends the process).
 */
object CrashHandler {
    @JvmStatic
    fun init(context: Context) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            Log.e("Merchant", "crash in ${context.packageName} on ${thread.name}", e)
            previous?.uncaughtException(thread, e)
        }
    }
}
