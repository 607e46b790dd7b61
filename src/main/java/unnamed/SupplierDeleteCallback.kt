package unnamed

class SupplierDeleteCallback(
    private val listener: DeleteSupplierClickListener
): (DialogFactory) -> Unit {

        override fun invoke(it: DialogFactory) {
            deleteSupplierCart(it)
        }

        /**
         * Removal uses the supplier id and position captured when the click listener was created.
         */
        private fun deleteSupplierCart(it: DialogFactory){
            val supplierId = listener.product.supplier.id
            listener.adapter.removeSupplierCart(supplierId, listener.position)
        }
}
