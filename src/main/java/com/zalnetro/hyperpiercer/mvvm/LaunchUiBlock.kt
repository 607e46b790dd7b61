package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.CoroutineScope

/**
 * Runs block with scope as receiver, suspending until it returns.
 */
internal suspend fun launchUiBlock(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
) {
    block.invoke(scope)
}
