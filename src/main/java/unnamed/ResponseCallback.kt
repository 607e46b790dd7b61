package unnamed

/**
 * Outcome of an ApiHelper request: the payload (null when the server sent none) or the error
 * message.
 */
interface ResponseCallback<in T> {
    fun onSuccess(bean: T?)

    fun onError(errorMsg: String?)
}
