/*
 * Declares two separate actions with no arguments, which callers choose between.
 */
package unnamed

interface ActionCallback {
    fun onFirstAction()
    fun onSecondAction()
}
