package unnamed

import com.selreren.merchant.bean.supplier.SupplierFirst

/**
 * This state is held process-wide and shared by every caller.
 */
object SupplierStore {
    var allChecked: Boolean = false

    var selectedSuppliers: ArrayList<SupplierFirst> = ArrayList()
}
