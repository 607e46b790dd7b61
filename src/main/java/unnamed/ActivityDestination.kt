/*
 * Collects activity-launch settings through setters and turns them into an
 * ActivityNavigator.Destination in build(). The navigator's context, captured at construction,
 * lets build() turn the activity class into a ComponentName. Set values before build(), because
 * later changes don't reach a destination that is already built.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavDestinationDsl
import kotlin.reflect.KClass

@NavDestinationDsl
class ActivityDestination(navigator: ActivityNavigator, @IdRes destinationId: Int) :
    NavDestinationBuilder<ActivityNavigator.Destination>(navigator, destinationId)
{
    /**
     * Assigned once in init from the navigator and used only in build() to create the
     * ComponentName.
     */
    private val context:Context
    private var action: String? = null
    private var activityClass: KClass<out Activity>? = null
    private var data: Uri? = null
    private var targetPackage: String? = null
    private var mimeType: String? = null

    fun setTargetPackage(targetPackage: String?){
        this.targetPackage = targetPackage
    }

    fun setMimeType(mimeType: String?){
        this.mimeType = mimeType
    }

    fun setAction(action: String?){
        this.action = action
    }

    init
    {
        context = navigator.context
    }

    fun getTargetPackage(): String?
    {
        return targetPackage
    }
    fun getActivityClass(): KClass<out Activity>?
    {
        return activityClass
    }
    fun getData(): Uri?
    {
        return data
    }
    fun getMimeType(): String?
    {
        return mimeType
    }
    fun getAction(): String?
    {
        return action
    }

    fun setActivityClass(activityClass: KClass<out Activity>?)
    {
        this.activityClass = activityClass
    }
    fun setData(data: Uri?)
    {
        this.data = data
    }

    override fun build(): ActivityNavigator.Destination
    {
        val dest = super.build()
        dest.setAction(action)
        // With no activity class set, no component name is applied, and the destination keeps
        // whatever super.build() produced.
        activityClass?.let {
            dest.setComponentName(ComponentName(context, it.java))
        }
        dest.setTargetPackage(targetPackage)
        dest.setData(data)
        // Sets the data and the MIME type together, so a null mimeType clears the type; the safe
        // call skips this when the destination has no intent.
        dest.intent?.setDataAndType(data, mimeType)
        return dest
    }
}
