package unnamed

import java.io.IOException

/**一个包含聚合IOException的RuntimeException.
 *
 * @property firstException 是整个异常链中的第一个异常。所有后续的异常都抑制在此基础上。
 * @property lastException 是整个异常链中的最后一个异常。*/
class AggregateIOException(firstConnectException: IOException) : RuntimeException(firstConnectException) {

     val firstException: IOException = firstConnectException
    /** 返回异常链中的最后一个异常 */
     var lastException: IOException = firstConnectException
        private set

    /**  将 e 追加到异常链的末尾 */
    fun addException(e: IOException) {
        // Later exceptions hang off the first as suppressed; the first is also this exception's
        // cause.
        firstException.addSuppressed(e)
        this.lastException = e
    }
}
