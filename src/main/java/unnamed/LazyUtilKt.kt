/*
 * Lazy factories that pick a backing implementation by mode: the default and lock overloads use
 * ng2, PUBLICATION uses gg2, NONE uses nh2.
 */
package unnamed

public inline fun <T> lazy(noinline initializer: () -> T): Lazy<T> = ng2(initializer)

public inline fun <T> lazy(mode: LazyThreadSafetyMode, noinline initializer: () -> T): Lazy<T> {
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> ng2(initializer)
        LazyThreadSafetyMode.PUBLICATION -> gg2(initializer)
        LazyThreadSafetyMode.NONE -> nh2(initializer)
    }
}

public inline fun <T> lazy(lock: Any?, noinline initializer: () -> T): Lazy<T> = ng2(initializer, lock)
