/*
 * Adapts a no-argument callback into a suspending continuation that discards its Int? result.
 */
package com.selreren.merchant.datasource

import kotlinx.coroutines.CoroutineScope

internal typealias SubItemOnSuccess = suspend CoroutineScope.(Int?) -> Unit

internal fun subItemOnSuccess(onSuccess: () -> Unit): SubItemOnSuccess =
    { onSuccess() }
