package com.zalnetro.hyperpiercer.net

import com.zalnetro.hyperpiercer.mvvm.HPBaseApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Runs a Retrofit call off the main thread and unwraps its envelope: the payload on success,
 * null after reporting the code and message to onError (and to the application's intercept hook).
 */
class CoroutineNetWrapper private constructor() {

    companion object {
        private val shared by lazy { CoroutineNetWrapper() }

        @JvmStatic
        fun getInstance(): CoroutineNetWrapper = shared
    }

    suspend fun <T> request(call: Call<out INetResponse<T>>, onError: (code: Int, msg: String) -> Unit): T? {
        val intercept = HPBaseApplication.instance?.initNetInterceptEvent()
        try {
            val response = withContext(Dispatchers.IO) { call.execute() }
            val body = response.body()
            if (body == null) {
                intercept?.onNetError(response.code(), response.message())
                onError(response.code(), response.message())
                return null
            }
            if (!body.isSuccess()) {
                intercept?.onApiError(body.code(), body.msg())
                onError(body.code(), body.msg())
                return null
            }
            return body.data()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            intercept?.onNetError(-1, e.toString())
            onError(-1, e.message ?: e.toString())
            return null
        }
    }
}
