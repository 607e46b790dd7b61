/*
 * Shows goods as rows with a checkbox and keeps a selection list, shared with the caller, in step
 * with the checked state. Each item is matched to a selection entry by the id of its first SKU.
 * bindingConvert fills a whole row and wires both click paths to toggleSelection.
 * bindingConvertPayloads refreshes only the checkbox for an "isChecked" payload. selectedList
 * holds the same list object passed to the constructor, so every add or remove is visible to the
 * caller.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.AddPromotionChildBean

class AddProductAdapter(data: ArrayList<GoodsBean>,hasSelectedList:ArrayList<AddPromotionChildBean>) : BindingAdapter<GoodsBean, AddProductToActivityItemBinding>(R.layout.add_product_to_activity_item, data) {

    var selectedList = hasSelectedList

    /**
     * Scans selectedList linearly and reports true on the first entry whose sku id equals this
     * item's first SKU id; bean.skus must not be empty or skus[0] throws.
     */
    private fun isSkuSelected(bean: GoodsBean):Boolean{
        Logger2.log("skuuuuuuuuuuuu-------------------------------------------------")
        var selected = false
        for (i in selectedList) {
            Logger2.log("skuuuuuuuuuuuu------------------不对------------------------")
            if (i.sku.id == bean.skus[0].id) {
                selected = true
                break
            }
            Logger2.log("skuuuuuuuuuuuu------------------对------------------------")
        }
        Logger2.log("skuuuuuuuuuuuu-------------------------------------------------")
        Logger2.log("发的发射点发射点发 position=  ," + selected)
        return selected
    }
    override fun bindingConvertPayloads(
        binding: AddProductToActivityItemBinding,
        position: Int,
        item: GoodsBean,
        payloads: List<Any>
    ) {
        // With no payload this method refreshes nothing.
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is read, and it must be a String or the cast throws.
        val payload = payloads[0] as String
        if (payload == "isChecked") {
            binding.check.isChecked = isSkuSelected(item)
        }
    }
    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: AddProductToActivityItemBinding,
        position: Int,
        item: GoodsBean
    ) {
        ImageLoader.load(item.cover,binding.avator)
        // Shows a 1-based row number, so adapter position 0 displays "1".
        binding.number.text = (holder.absoluteAdapterPosition?.plus(1)).toString()
        binding.check.isChecked = isSkuSelected(item)
        binding.check.setOnClickListener {
            toggleSelection(binding,item)
        }
        binding.classifyName.text = ClassifyNameProvider.getClassifyName(item.childClassifyId)
        binding.itemLayout.setOnClickListener {
            // A row click flips the box first because toggleSelection decides add versus remove
            // from the box's new state; a direct checkbox click has already flipped it.
            binding.check.isChecked = !binding.check.isChecked
            toggleSelection(binding,item)
        }
        binding.name.text = item.name
        // Shows the base price, then "+€" and the markup (selling price minus base) to two
        // decimals; price 10 with raisePercent 20 gives a markup of 2.
        binding.money.text = StringBuilder().append('€').append(item.price).append("+€").append(
            (getSellingPrice(item)-item.price).formatAmount(2)).toString()
    }

    private fun toggleSelection(
        binding: AddProductToActivityItemBinding,
        bean: GoodsBean
    ) {
        if (binding.check.isChecked) {//如果点击后是要选中，就添加进里面
            // The new entry copies the goods fields and its first SKU, the key later used for
            // matching and removal.
            val bean1 = AddPromotionChildBean()
            bean1.code = bean.code
            bean1.cover = bean.cover
            bean1.id = bean.id
            bean1.name = bean.name
            bean1.raisePercent = bean.raisePercent
            bean1.raisePrice = bean.raisePrice
            bean1.sku = bean.skus[0]
            selectedList.add(bean1)
        } else {//否则要取消选中，就从里面删除
            // Removes only the first entry with a matching SKU id; the return ends toggleSelection
            // right after the removal.
            selectedList.forEach {
                if (it.sku.id == bean.skus[0].id) {
                    selectedList.remove(it)
                    return
                }
            }
        }
    }

    // Price raised by a percentage if set, otherwise by a fixed amount
    fun getSellingPrice(goods: GoodsBean):Double{
        // The percentage wins when both are set: price 10 with raisePercent 20 gives 1.2 × 10 =
        // 12; with only raisePrice 3 it gives 13; with both zero it stays 10.
        if (goods.raisePercent != 0.0) {
            val raisePercent = (goods.raisePercent.toDouble() + 100) / 100.0
            return raisePercent * goods.price
        } else if (goods.raisePrice != 0.0) {
            return goods.raisePrice.toDouble() + goods.price
        } else{
            return goods.price
        }
    }
}
