package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.CartProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The views of one supplier's block in the all-suppliers cart.
 */
class SupplierViewHolder(val binding: ItemPurchaseMultiSupplierBinding)

/**
 * The all-suppliers cart: one block per supplier with its lines, its total and a checkout that
 * opens that supplier's cart. A change in a block reloads that supplier's cart only.
 */
class CartItemMulitSupplierAdapter(data: ArrayList<CartProduct>) :
    BindingAdapter<CartProduct, ItemPurchaseMultiSupplierBinding>(R.layout.item_purchase_multi_supplier, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemPurchaseMultiSupplierBinding, adapterPosition: Int, item: CartProduct) {
        val supplierHolder = SupplierViewHolder(binding)
        binding.supplierName.text = item.supplier.name
        ImageLoader.load(item.supplier.logo, binding.logo)
        binding.delete.setOnClickListener(DeleteSupplierClickListener(this, item, holder.adapterPosition))
        binding.checkout.setOnClickListener {
            navigate(R.id.purchaseMallFragment, bundleOf("supplierId" to item.supplier.id))
        }
        lateinit var itemAdapter: CartItemAdapter
        itemAdapter = CartItemAdapter(ArrayList(item.items), 2, object : CartItemAdapter.Listener {
            override fun onIncrease() = reload(item.supplier.id, itemAdapter, supplierHolder, holder.adapterPosition)
            override fun onDecrease() = reload(item.supplier.id, itemAdapter, supplierHolder, holder.adapterPosition)
            override fun delete() = reload(item.supplier.id, itemAdapter, supplierHolder, holder.adapterPosition)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = itemAdapter
        showTotal(binding, item)
    }

    private fun reload(supplierId: String, itemAdapter: CartItemAdapter, holder: SupplierViewHolder, position: Int) {
        netGo.lifecycle?.coroutineScope?.launch(Dispatchers.Main + netGo.job) {
            CartRequestNetCoroutine(netGo, ApiHelper.api.getCartList(supplierId), true,
                this@CartItemMulitSupplierAdapter, itemAdapter, holder, position).run()
        }
    }

    private fun showTotal(binding: ItemPurchaseMultiSupplierBinding, item: CartProduct) {
        binding.total.text = context.getString(R.string.price, item.itemFinalAmount.formatAmount(2))
    }

    /**
     * The supplier's cart as just loaded: its block shows the new lines and total.
     */
    fun bindFirstProduct(itemAdapter: CartItemAdapter, holder: SupplierViewHolder, product: CartProduct) {
        val position = data.indexOfFirst { it.supplier.id == product.supplier.id }
        if (position >= 0) data[position] = product
        itemAdapter.setList(product.items)
        showTotal(holder.binding, product)
    }

    /**
     * The supplier's cart turned out empty: its block goes.
     */
    fun showEmptyState(position: Int) {
        if (position in data.indices) removeAt(position)
    }

    /**
     * Deletes the supplier's whole cart, then its block.
     */
    fun removeSupplierCart(supplierId: String, position: Int) {
        var failed = false
        netGo.requestNet(ApiHelper.api.cleanAllCart(supplierId), { _, _ -> failed = true }) {
            if (failed) return@requestNet
            val index = data.indexOfFirst { it.supplier.id == supplierId }
            if (index >= 0) removeAt(index) else showEmptyState(position)
        }
    }
}
