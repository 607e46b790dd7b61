/*
 * Binds each cart line item to a purchase row showing name, cover, count, euro final price, a
 * stock warning and a unit picker. setSpecification edits the item's goods.units list in place,
 * dropping type 101 entries and defaulting a selection. It then shows the first one or two units
 * as radio buttons. UnitSelectionListener writes the user's pick back into the units' isSelected
 * flags.
 */
package unnamed

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.cart.UnitsBean

class MainCartItemAdapter(data: ArrayList<ItemsBean>) :
    BindingAdapter<ItemsBean, MainItemPurchaseBinding>(R.layout.main_item_purchase, data) {

    override fun bindingConvert(
        holder: BaseViewHolder, binding: MainItemPurchaseBinding,
        position: Int,
        item: ItemsBean
    ) {
        binding.name.text = item.goods.name
        val cover = item.goods.cover
        ImageLoader.load(cover, binding.image)
        val bean = SkuUtils.findSku(item.goods, item.skuId)
        binding.number.text = "x${item.count}"
        //规格
        setSpecification(binding, item)

        binding.finalPrice.text = "€${item.finalPrice.formatAmount(2)}"

        // The warning shows only for limited-stock goods whose cart count exceeds the SKU's stock:
        // count 5 against stock 3 shows it, while count 3 against stock 3 hides it.
        if (item.goods.isLimitedStock && item.count > bean.stock) {
            binding.stock.visibility = View.VISIBLE
        } else {
            binding.stock.visibility = View.GONE
        }
    }

    //设置商品规格
    private fun setSpecification(
        binding: MainItemPurchaseBinding,
        bean: ItemsBean
    ) {
        val units = bean.goods.units
        if (units.isNullOrEmpty()) {
            binding.specificationRg.visibility = View.INVISIBLE
            return
        }
        // Removal edits the goods' own list, so the filter persists across rebinds. The emptiness
        // check repeats because removal may leave nothing.
        bean.goods.units.removeAll { it.type == 101 }
        if (bean.goods.units.isEmpty()) {
            binding.specificationRg.visibility = View.INVISIBLE
            return
        }
        binding.specificationRg.visibility = View.VISIBLE

        // Defaulting the first unit keeps one radio checked.
        if (!bean.goods.units.any { it.isSelected }) {
            bean.goods.units[0].isSelected = true
        }

        // One unit shows only the left button with the full background. With more than two units,
        // only the first two are offered.
        if (bean.goods.units.size == 1) {
            binding.switchRight.visibility = View.GONE
            binding.switchLeft.background = context.getDrawable(R.drawable.switch_all_bg)
            setUnitFactor(bean.goods.units[0], binding.switchLeft)
        } else {
            binding.switchRight.visibility = View.VISIBLE
            binding.switchLeft.background = context.getDrawable(R.drawable.switch_left_bg)
            setUnitFactor(bean.goods.units[0], binding.switchLeft)
            setUnitFactor(bean.goods.units[1], binding.switchRight)
        }
        // Clearing the listener first stops the restored checks on a recycled row from firing the
        // previous item's listener and rewriting its selection.
        binding.specificationRg.setOnCheckedChangeListener(null)
        bean.goods.units.forEachIndexed { index, child ->
            if (child.isSelected) {
                if (index == 0) {
                    binding.switchLeft.isChecked = true
                } else {
                    binding.switchRight.isChecked = true
                }
            }
        }
        binding.specificationRg.setOnCheckedChangeListener(
            UnitSelectionListener(
                binding,
                bean
            )
        )
    }

    private fun setUnitFactor(unit: UnitsBean, view: RadioButton) {
        view.text = unit.factor.toString()
    }

    /**
     * 切换规格
     */
    class UnitSelectionListener(
        private val binding: MainItemPurchaseBinding,
        private val item: ItemsBean
    ) : RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // Any id other than the left button selects units[1], so only indices 0 and 1 are ever
            // chosen.
            if (checkedId == binding.switchLeft.id) {
                item.goods.units.forEach { it.isSelected = false }
                item.goods.units[0].isSelected = true
            } else {
                item.goods.units.forEach { it.isSelected = false }
                item.goods.units[1].isSelected = true
            }
        }
    }

}
