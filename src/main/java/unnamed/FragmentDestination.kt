/*
 * Builds a navigation destination that shows a given Fragment class, for use in the navigation
 * DSL.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavDestinationDsl
import androidx.navigation.fragment.FragmentNavigator
import kotlin.reflect.KClass

@NavDestinationDsl
class FragmentDestination(
    navigator: FragmentNavigator,
    @IdRes id: Int,
    private val fragmentClass: KClass<out Fragment>
) : NavDestinationBuilder<FragmentNavigator.Destination>(navigator, id) {

    override fun build(): FragmentNavigator.Destination {
        return super.build().also {
            // The navigator creates the fragment from this class name, so it must be set on every
            // destination built.
            it.setClassName(fragmentClass.java.name)
        }
    }
}
