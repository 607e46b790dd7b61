package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the activity where the user last acted (a button of the permission screen).
 */
class ActivityTracker private constructor() {
    var current: WeakReference<Activity>? = null
        private set

    companion object {
        val instance = ActivityTracker()
    }

    fun track(activity: Activity) {
        current = WeakReference(activity)
    }
}
