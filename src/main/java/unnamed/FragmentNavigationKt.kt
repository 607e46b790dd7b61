/*
 * Fragment destination helpers for the navigation graph DSL. The reified type parameter supplies
 * the fragment class, and the destination is built on the provider's fragment navigator before
 * being added. The first overload lets a lambda configure the destination first.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.FragmentNavigator

inline fun <reified F : Fragment> NavGraphBuilder.fragment(
    @IdRes id: Int, builder: FragmentDestination.() -> Unit
) {
    val fragmentBuilder =
        provider.getNavigator(FragmentNavigator::class.java).run { FragmentDestination(this, id, F::class) }
    builder(fragmentBuilder)
    destination(fragmentBuilder)
}

/**
 * Construct a new [FragmentNavigator.Destination]
 */
inline fun <reified F : Fragment> NavGraphBuilder.fragment(@IdRes id: Int) {
    destination(
        provider.getNavigator(
            FragmentNavigator::class.java
        ).run { FragmentDestination(this, id, F::class) })
}
