package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes block on scope; exceptions thrown by block propagate to the caller.
 */
internal suspend fun lifecycleWrapperBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    block.invoke(scope)
}
