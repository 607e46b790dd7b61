package unnamed

/**
 * A response the server answered with an error code: the code and its message.
 */
class ApiException(val code: Int, msg: String) : RuntimeException(msg)
