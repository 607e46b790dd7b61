/*
 * Abstract one-argument callable over nullable Any, invoked with call syntax.
 */
package unnamed

abstract class NullableFunction {
    abstract operator fun invoke(parameter: Any?): Any?
}
