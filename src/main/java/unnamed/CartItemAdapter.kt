/*
 * Fills each cart line from its ItemsBean and wires its controls. Both + and − move the count by
 * the factor of the selected unit, read through selectedFactor. A + click, and a − click that
 * keeps the line above its minimum, launch a count request on netGo's lifecycle scope. A − that
 * would go below the minimum, and the delete button on an unpublished good, go through deleteItem
 * instead. deleteItem tells the owner's Listener once a delete succeeds.
 */
package unnamed

import android.view.View
import androidx.lifecycle.coroutineScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.product.IncreaseItemToCart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The lines of one supplier's cart. + and − move a line by the factor of its chosen unit; going
 * below the SKU's minimum order removes the line; "more" offers to delete it. type: 1 on the
 * cart of one supplier, 2 inside a supplier block of the all-suppliers cart.
 */
class CartItemAdapter(data: ArrayList<ItemsBean>, val type: Int, private val listener: Listener) :
    BindingAdapter<ItemsBean, CartItemBinding>(R.layout.item_purchase, data) {

    /**
     * Told after a line's count changed or a line was deleted, so the totals can be reloaded.
     */
    interface Listener {
        fun onIncrease()
        fun onDecrease()
        fun delete()
    }

    /**
     * Exposes the owner's listener to code that holds only this adapter.
     */
    fun getCountCallback(): Listener = listener

    override fun bindingConvert(holder: BaseViewHolder, binding: CartItemBinding, adapterPosition: Int, item: ItemsBean) {
        val goods = item.goods
        // The line names its SKU by id. If no SKU of the good matches, sku is null: the spec text
        // is empty, the stock warning stays hidden and the minimum order counts as 0.
        val sku = goods.skus?.firstOrNull { it.id == item.skuId }
        binding.name.text = goods.name
        binding.guige.text = sku?.name ?: ""
        ImageLoader.load(goods.cover, binding.image)
        binding.number.text = item.count.toString()
        binding.finalprice.text = "€${item.finalPrice.formatAmount(2)}"
        // When the final and original prices are equal, the struck-through original price is
        // hidden. Both prices show two decimals after a euro sign.
        if (item.finalPrice == item.originalPrice) {
            binding.originalprice.visibility = View.GONE
        } else {
            binding.originalprice.visibility = View.VISIBLE
            binding.originalprice.text = "€${item.originalPrice.formatAmount(2)}"
            binding.originalprice.applyStrikeThrough()
        }
        // The warning shows only for limited-stock goods whose line count is above the SKU's
        // stock, e.g. count 12 against stock 10.
        binding.stock.visibility = if (goods.isLimitedStock && sku != null && item.count > sku.stock) View.VISIBLE else View.GONE
        setUnits(binding, item)

        val minCount = sku?.minCount ?: 0
        binding.add.setOnClickListener {
            // The step is read at click time, so a unit switched after binding applies; with a
            // factor of 6, + adds 6.
            val step = selectedFactor(item)
            binding.add.setLoadingState(LoadingState.DARK)
            // The request runs on the main dispatcher under netGo.job. If netGo has no lifecycle,
            // the ?. chain skips the launch and no request is sent.
            netGo.lifecycle?.coroutineScope?.launch(Dispatchers.Main + netGo.job) {
                increaseItemRequest(netGo, ApiHelper.api.addNumber(IncreaseItemToCart(item.id, step)), true,
                    binding, this@CartItemAdapter, binding, item, item.count, step)
            }
        }
        binding.sub.setOnClickListener {
            val step = selectedFactor(item)
            // The line is deleted instead of decreased when the new count would fall below the
            // minimum or reach 0. Count 5 with step 6 gives -1, so the line goes. Count 10 with
            // step 6 and minimum 5 gives 4, which is below 5, so it goes too.
            if (item.count - step < minCount || item.count - step <= 0) {
                // Below the minimum order the line cannot stay in the cart.
                showMessage(String.format(context.getString(R.string.min_delivery), minCount))
                // The position is read at click time, and deleteItem checks that the same line
                // still sits there before it removes the row.
                deleteItem(item.id, holder.adapterPosition)
                return@setOnClickListener
            }
            binding.sub.setLoadingState(LoadingState.DARK)
            netGo.lifecycle?.coroutineScope?.launch(Dispatchers.Main + netGo.job) {
                subItemRequest(netGo, ApiHelper.api.subNumber(IncreaseItemToCart(item.id, step)), true,
                    binding, this@CartItemAdapter, binding, item, item.count, step)
            }
        }
        // This listener gets the position the row had when it was bound, not at click time.
        binding.more.setOnClickListener(MoreClickListener(this, binding, item, holder.adapterPosition))
        // Unpublished goods show an overlay whose button deletes the line. For published goods the
        // overlay is hidden and no delete listener is set here.
        if (goods.isPublished) {
            binding.invalideLayout.visibility = View.GONE
        } else {
            binding.invalideLayout.visibility = View.VISIBLE
            binding.deleteinvalideproduct.setOnClickListener { deleteItem(item.id, holder.adapterPosition) }
        }
    }

    /**
     * Units of type 101 are not offered in the cart; the chosen unit (the first by default) drives
     * the step of + and −.
     */
    private fun setUnits(binding: CartItemBinding, item: ItemsBean) {
        // The removal below works on the good's own unit list, so type 101 units are gone from the
        // bean itself after the first bind.
        val units = item.goods.units
        if (units.isNullOrEmpty()) {
            binding.specificationRg.visibility = View.INVISIBLE
            return
        }
        units.removeAll { it.type == 101 }
        if (units.isEmpty()) {
            binding.specificationRg.visibility = View.INVISIBLE
            return
        }
        binding.specificationRg.visibility = View.VISIBLE
        // If no unit is selected, the first one is marked, so selectedFactor and the checked
        // button agree from the first bind.
        if (units.none { it.isSelected }) units[0].isSelected = true
        // The listener is detached before the buttons are set, so the isChecked calls below do not
        // reach UnitTypeCheckListener as if the user had switched.
        binding.specificationRg.setOnCheckedChangeListener(null)
        binding.switchLeft.text = units[0].factor.toString()
        // Only the first two units get a button. A single unit fills the whole switch; two units
        // share it.
        if (units.size == 1) {
            binding.switchRight.visibility = View.GONE
            binding.switchLeft.setBackgroundResource(R.drawable.switch_all_bg)
        } else {
            binding.switchRight.visibility = View.VISIBLE
            binding.switchRight.text = units[1].factor.toString()
            binding.switchLeft.setBackgroundResource(R.drawable.switch_left_bg)
        }
        // The right button is checked whenever the first unit is not the selected one.
        if (units[0].isSelected) binding.switchLeft.isChecked = true else binding.switchRight.isChecked = true
        binding.specificationRg.setOnCheckedChangeListener(UnitTypeCheckListener(binding, item))
    }

    /**
     * Takes the last selected unit, so when several are marked the later one wins. A missing list,
     * no selection, or a factor of 0 or less gives a step of 1.
     */
    private fun selectedFactor(item: ItemsBean): Int =
        item.goods.units?.lastOrNull { it.isSelected }?.factor?.takeIf { it > 0 } ?: 1

    fun deleteItem(id: String, position: Int) {
        var failed = false
        // The error lambda only records the failure. The final block checks that flag, so a failed
        // delete leaves the rows and the listener untouched.
        netGo.requestNet(ApiHelper.api.deleteCartItem(id), { _, _ -> failed = true }) {
            if (failed) return@requestNet
            // The row is removed only if the position still holds the line with this id, since
            // rows may have moved after the click was bound. If it does not, the list is left as
            // it is, but the listener is still told.
            if (position in data.indices && data[position].id == id) {
                removeAt(position)
            }
            listener.delete()
        }
    }
}
