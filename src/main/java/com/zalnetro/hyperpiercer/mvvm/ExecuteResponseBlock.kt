package com.zalnetro.hyperpiercer.mvvm

import com.zalnetro.hyperpiercer.net.INetResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiException

internal suspend fun executeResponseBlock(
    scope: CoroutineScope,
    response: Any?,
    block: suspend CoroutineScope.(Any?) -> Unit,
) {
    // Non-INetResponse values are ignored without running block; failures throw ApiException with
    // msg, or "unknow error" when null.
    if (response is INetResponse<*>) {
        if (response.isSuccess()) {
            block.invoke(scope, response.data())
        } else {
            throw ApiException(response.code(), response.msg() ?: "unknow error")
        }
    }
}
