package unnamed

import android.app.Activity

/**
 * The app's live activities, oldest first: each HPBaseActivity is added on create and removed on
 * destroy.
 */
class ActivityManager private constructor() {

    companion object {
        val instance by lazy { ActivityManager() }
    }

    val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Brings [activity] back to the top: the activities opened over it are finished.
     */
    fun popCurrent(activity: Activity) {
        val index = activities.indexOf(activity)
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }
}
