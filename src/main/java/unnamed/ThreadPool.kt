package unnamed

/**
 * Same as a fixed pool with one thread.
 */
@m43
public fun newSingleThreadContext(name: String): h33 =
        newFixedThreadPoolContext(1, name)

/**
 * Creates a context backed by a pool of [threads] threads.
 */
@m43
public fun newFixedThreadPoolContext(threads: Int, name: String): h33 {
    // A count below one throws IllegalArgumentException before any pool is created.
    require(threads >= 1) { "Expected at least one thread, but $threads specified" }
    return f53(threads, name)
}
