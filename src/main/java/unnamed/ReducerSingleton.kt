/*
 * A stateless function object that pairs its two arguments, unchanged and in order.
 */
package unnamed

object ReducerSingleton : (Any?, Any?) -> Pair<Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Pair<Any?, Any?> {
        return a to b
    }
}
