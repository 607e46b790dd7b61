package com.zalnetro.hyperpiercer.mvvm

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiException
import unnamed.BaseResponse

internal suspend fun executeResponseBlock(
    scope: CoroutineScope,
    response: Any?,
    block: suspend CoroutineScope.(Any?) -> Unit,
) {
    // Non-BaseResponse values are ignored without running block; failures throw ApiException with
    // msg, or "unknow error" when null.
    if (response is BaseResponse<*>) {
        if (response.isSuccess()) {
            block.invoke(scope, response.data())
        } else {
            throw ApiException(response.code(), response.msg() ?: "unknow error")
        }
    }
}
