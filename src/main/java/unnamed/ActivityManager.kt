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
}
