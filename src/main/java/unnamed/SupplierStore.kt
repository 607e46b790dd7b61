package unnamed

import com.selreren.merchant.bean.supplier.SupplierFirst

/**
 * This state is held process-wide and shared by every caller.
 */
object SupplierStore {
    var allChecked: Boolean = false

    var selectedSuppliers: ArrayList<SupplierFirst> = ArrayList()

    /**
     * The category pair a product pager moved to (parent pcid, child ccid); the product list
     * follows it when shown again and then clears it.
     */
    var pcid: String = ""
    var ccid: String = ""

    /**
     * The parent's and the child's names of child category ccid in selectedSuppliers ("" when
     * not found).
     */
    fun findNames(ccid: String): Array<String> {
        for (parent in selectedSuppliers) {
            val child = parent.children?.firstOrNull { it.id == ccid } ?: continue
            return arrayOf(parent.name, child.name)
        }
        return arrayOf("", "")
    }
}
