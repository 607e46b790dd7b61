package unnamed

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * Base of the second-level supplier category (SupplierSecond, SupplierSecond2): a leaf BRVAH tree
 * node. Its goods hang in the bean's children, not in the node tree, so childNode is null.
 */
abstract class BaseSupplierSecond : BaseNode() {
    override val childNode: MutableList<BaseNode>?
        get() = null
}
