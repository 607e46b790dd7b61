package unnamed

/**
 * Exposes a collection of [Dependency] entries.
 */
interface DependencyProvider {
    /**
     * Star projection lets entries carry different type arguments.
     */
    val dependencies: Collection<Dependency<*>>
}
