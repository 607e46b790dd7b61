/*
 * A p33 that is never active and exposes the given i43 through d().
 */
package unnamed

class ListNode(@JvmField val list: i43) : p33 {
    override fun d(): i43 = list
    override fun isActive(): Boolean = false
    override fun toString(): String = if (h23.c()) d().a("New") else super.toString()
}
