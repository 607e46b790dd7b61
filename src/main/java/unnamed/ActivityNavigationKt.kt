/*
 * Adds an activity destination to the navigation graph DSL: it is created on the provider's
 * activity navigator, configured by the lambda, then registered.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphBuilder

inline fun NavGraphBuilder.activity(@IdRes id: Int, builder: ActivityDestination.() -> Unit) {
    val activityBuilder = this.provider.getNavigator(ActivityNavigator::class.java)
        .run { ActivityDestination(this, id) }
    builder(activityBuilder)
    this.destination(activityBuilder)
}
