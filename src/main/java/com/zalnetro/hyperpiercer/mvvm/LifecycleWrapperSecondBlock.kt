package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block with scope as receiver, behaving the same as lifecycleWrapperBlock.
 */
internal suspend fun lifecycleWrapperSecondBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    block.invoke(scope)
}
