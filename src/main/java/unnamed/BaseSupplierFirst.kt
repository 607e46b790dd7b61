package unnamed

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Base of the top supplier category (SupplierFirst, SupplierFirst2): an expandable BRVAH tree node.
 * childNode starts empty; callers fill it from the bean's children before handing the list to a
 * node adapter. It is transient, so Gson neither writes nor reads it.
 */
abstract class BaseSupplierFirst : BaseExpandNode() {
    @Transient
    override val childNode: MutableList<BaseNode> = ArrayList()
}
