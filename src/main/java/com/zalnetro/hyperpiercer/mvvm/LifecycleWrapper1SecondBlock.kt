package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Runs block with scope as receiver and writes its nullable return value into result.element.
 */
internal suspend fun <T> lifecycleWrapper1SecondBlock(
    scope: CoroutineScope,
    result: Ref.ObjectRef<T?>,
    block: suspend CoroutineScope.() -> T?,
) {
    result.element = block.invoke(scope)
}
