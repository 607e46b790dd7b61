package unnamed

/**
 * Scope tied to this owner's lifecycle.
 */
val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope
