package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block and emits its result, null included, to collector.
 */
internal suspend fun launchFlowBlock(
    collector: FlowCollector<Any?>,
    block: suspend () -> Any?,
) {
    collector.emit(block())
}
