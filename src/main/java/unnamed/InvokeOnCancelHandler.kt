/*
 * Adapts a plain function to CancelHandler, passing each cancellation cause straight to it.
 */
package unnamed

internal class InvokeOnCancelHandler(
    private val handler: Function1<Throwable?, Unit>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun toString() = "InvokeOnCancel[${classSimpleName(handler)}@${hexAddress(this)}]"
}
