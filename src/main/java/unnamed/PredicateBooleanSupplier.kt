/*
 * Turns a Boolean lambda into a Condition, calling it again on every isMet.
 */
package unnamed

class PredicateBooleanSupplier(
    private val predicate: () -> Boolean
) : ConditionHost.Condition {
    override fun isMet(): Boolean {
        return predicate()
    }
}
