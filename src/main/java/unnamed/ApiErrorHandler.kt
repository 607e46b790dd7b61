package unnamed

import com.zalnetro.hyperpiercer.mvvm.HPNetInterceptInterface

/**
 * The app's global hook for failed requests: each one is logged.
 */
class ApiErrorHandler : HPNetInterceptInterface {
    override fun onApiError(code: Int, msg: String) {
        Logger2.log("api error code=$code msg=$msg")
    }

    override fun onNetError(code: Int, msg: String) {
        Logger2.log("net error code=$code msg=$msg")
    }
}
