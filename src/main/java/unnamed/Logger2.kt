package unnamed

import android.util.Log

/**
 * The app's log wrapper: every message goes to logcat under one tag.
 */
object Logger2 {
    private const val TAG = "Merchant"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Several parts in one message, separated by spaces.
     */
    @JvmStatic
    fun log(vararg parts: String) {
        Log.d(TAG, parts.joinToString(" "))
    }

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
