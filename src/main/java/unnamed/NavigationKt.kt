/*
 * Entry points for the graph-building DSL. The top-level form creates a builder on a navigator
 * provider, runs the lambda and returns the built graph. The nested form reuses the parent's
 * provider and adds the child graph as a destination.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

inline fun NavigatorProvider.navigation(
    @IdRes id: Int = 0, @IdRes startDestination: Int, builder: NavGraphBuilder.() -> Unit
): NavGraph {
    val graphBuilder = NavGraphBuilder(this, id, startDestination)
    builder(graphBuilder)
    return graphBuilder.build()
}

/**
 * DSL for constructing a nested [NavGraph] for another navigation graph.
 *
 */
inline fun NavGraphBuilder.navigation(
    @IdRes id: Int, @IdRes startDestination: Int, builder: NavGraphBuilder.() -> Unit
) {
    val graphBuilder = NavGraphBuilder(this.provider, id, startDestination)
    builder(graphBuilder)
    destination(graphBuilder)
}
