/*
 * Declares a dependency provider that also exposes a Class through getType.
 */
package unnamed

/**
 * class 提供者
 */
interface ClassProvider: DependencyProvider {
    fun getType(): Class<*>
}
