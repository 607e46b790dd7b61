/*
 * Links a parent to childJob: b passes a cause to u.g, e hands u to the child's a, and toString
 * names the child.
 */
package unnamed

internal class ChildHandleNode(
    parent: d43,
    @JvmField
    val childJob: h13
) : x33<d43>(parent), f13 {
    
    public override fun b(cause: Throwable): Boolean = u.g(cause)
    
    public override fun e(cause: Throwable?): Unit {
        // Hands the parent job over to the child
        childJob.a(u as n43)
    }
    
    public override fun toString(): String = StringBuilder("ChildHandle[").append(childJob).append(']').toString()
}
