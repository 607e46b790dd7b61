/*
 * Runs when the delete dialog is confirmed and removes the listener's supplier cart from the
 * adapter, using the supplier id and row position.
 */
package unnamed

class SupplierDeleteCallback(
    private val listener: DeleteSupplierClickListener
): () -> Unit {

        override fun invoke() {
            deleteSupplierCart()
        }

        private fun deleteSupplierCart(){
            val supplierId = listener.product.supplier.id
            listener.adapter.removeSupplierCart(supplierId, listener.position)
        }
}
