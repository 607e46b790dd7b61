/*
 * Error subtype whose constructor requires a message and a non-null cause.
 */
package unnamed

public class ChainedError(message: String, cause: Throwable): Error(message, cause)
