/*
 * Click listener for a supplier's delete control: it builds a confirmation title and a message
 * naming the supplier, then opens the adapter's dialog with a SupplierDeleteCallback.
 */
package unnamed

import android.view.View
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.CartProduct

class DeleteSupplierClickListener(
    val adapter: CartItemMulitSupplierAdapter,
    val product: CartProduct,
    val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        val title = adapter.context.getString(R.string.delete)
        val msg = adapter.context.getString(R.string.sure_delete_supplier_cart, product.supplier.name)
        adapter.show(title, msg, null, null,
            SupplierDeleteCallback(this))
    }
}
