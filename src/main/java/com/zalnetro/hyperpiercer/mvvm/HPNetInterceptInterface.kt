package com.zalnetro.hyperpiercer.mvvm

/**
 * Global hook for failed requests: onApiError when the server answered with an error code,
 * onNetError when the HTTP exchange itself failed.
 */
interface HPNetInterceptInterface {
    fun onApiError(code: Int, msg: String)

    fun onNetError(code: Int, msg: String)
}
