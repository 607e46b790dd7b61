/*
 * Binds goods to list rows showing cover, name, price, spec count, category name, a selection
 * checkbox and the earned markup. Full binds go through bindingConvert, while notifyItemChanged
 * payloads ("isChecked", "profitRate", "classifyName", "hide", "show") refresh single views in
 * bindingConvertPayloads. Checkbox changes are written back to GoodsBean.isSelected and reported
 * to the ProductCheckedListener. Tapping the earnings opens a price sheet that sends the new
 * markup through updateAddedProductProfit and, unless that request fails, refreshes the row with
 * the "profitRate" payload. A long press offers changing the category or removing the row.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.view.ChangePriceView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.UpdateAddedProductProfit
import java.util.ArrayList

class ProductDistributionAdapter(data: ArrayList<GoodsBean>, var listener: ProductCheckedListener) :
    BindingAdapter<GoodsBean, ItemShopProductDistributionBinding>(
        R.layout.item_shop_product_distribution,
        data
    ) {

    /**
     * When true, full binds hide the checkbox; the "hide" and "show" payloads toggle visibility
     * without changing this flag.
     */
    var hideCheck: Boolean = false

    override fun bindingConvertPayloads(binding: ItemShopProductDistributionBinding, position: Int, item: GoodsBean, payloads: List<Any>) {
        if (payloads.isEmpty()) return
        for (payload in payloads) {
            when (payload) {
                "isChecked" -> binding.check.isChecked = item.isSelected
                "profitRate" -> setEarnMoney(binding, item)
                "classifyName" -> {
                    // Re-reads the category name from ClassifyNameProvider and stores it on the
                    // item before showing it.
                    item.classifyName = ClassifyNameProvider.getClassifyName(item.childClassifyId)
                    binding.classifyName.text = item.classifyName
                }
                "hide" -> binding.check.visibility = View.GONE
                "show" -> binding.check.visibility = View.VISIBLE
            }
        }
    }

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemShopProductDistributionBinding, position: Int, item: GoodsBean) {

        val cover = item.cover
        ImageLoader.load(cover, binding.avator)

        if (hideCheck) {
            binding.check.visibility = View.GONE
        } else {
            binding.check.visibility = View.VISIBLE
        }
        // The old listener is cleared first, so setting isChecked on a recycled row does not fire
        // the previous binding's callback and report a change the user never made.
        binding.check.setOnCheckedChangeListener(null)
        binding.check.isChecked = item.isSelected
        setEarnMoney(binding, item)

        binding.earnMoney.setOnClickListener {
            showChangePriceView(item, position)
        }

        binding.check.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                item.isSelected = isChecked
                listener.onProductChecked(isChecked, item.id)
            }
        })

        binding.name.text = item.name

        binding.itemLayout.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                showActionSheet(context.getString(R.string.edit), listOf(context.getString(R.string.change_classify), context.getString(R.string.delete)),
                    onItemClick = { i, tag ->
                        if (i == 0) {
                            navigate(
                                R.id.selectProductClassifyFragment,
                                bundleOf(
                                    Pair("position", position),
                                    Pair("productId", item.id)
                                )
                            )
                        } else {
                            // Uses the holder's current adapter position rather than the captured
                            // position, which can be out of date after earlier removals.
                            removeAt(holder.bindingAdapterPosition)
                        }
                    })
                return true
            }
        })

        // Null or empty skus show a count of 0; for example, three skus format total_x_spec with
        // 3.
        if (item?.skus.isNullOrEmpty()) {
            binding.spec.text = context.getString(R.string.total_x_spec).format(0)
        } else {
            binding.spec.text = context.getString(R.string.total_x_spec).format(item.skus.size)
        }

        binding.money.text = "€${item.price}"

        if (item.childClassifyId.isNullOrEmpty()) {
            binding.classifyName.text = ""
        } else {
            binding.classifyName.text = ClassifyNameProvider.getClassifyName(item.childClassifyId)
        }

    }

    private fun showChangePriceView(bean: GoodsBean, i: Int) {
        // Current markup as a percent: raisePercent if it is set, otherwise raisePrice relative to
        // price (raisePrice 2.0 on price 10.0 gives 20.0), otherwise 0.
        val percent =
            if (bean.raisePercent != 0.0) bean.raisePercent else if (bean.raisePrice != 0.0) bean.raisePrice * 100 / bean.price else 0.0
        XRayBottomSheet.create(context).title(context.getString(R.string.change_price)).setButtons().offset(-8).offsetY(-6)
            .setContentView(
                ChangePriceView(
                    bean.price,
                    percent,
                    context,
                    1,
                    object : ChangePriceView.PriceChangeListener {
                        override fun onRateSet(rate: Double) {
                            val list = arrayListOf<UpdateAddedProductProfit>()
                            val item = UpdateAddedProductProfit()
                            item.goodsId = bean.id
                            // Turns the percent back into an absolute amount; for example, rate 20
                            // on price 10.0 gives raisePrice 2.0.
                            item.raisePrice = rate / 100 * bean.price
                            list.add(item)
                            // The error callback sets this flag and the final block returns early
                            // when it is set, so raisePercent and the row change only when no
                            // error was reported.
                            var failed = false
                            netGo.requestNet(ApiHelper.api.updateAddedProductProfit(list), { _, _ -> failed = true }) {
                                if (failed) return@requestNet
                                bean.raisePercent = rate
                                notifyItemChanged(i, "profitRate")
                            }
                        }
                    })
            ).show()
    }

    private fun setEarnMoney(cc: ItemShopProductDistributionBinding, bean: GoodsBean) {
        // raisePercent takes precedence over raisePrice; when both are 0.0, the views keep
        // whatever text they already held.
        if (bean.raisePercent != 0.0) {
            cc.earnMoney.text = bean.raisePercent.toString()
            cc.unit.text = "%"
        } else if (bean.raisePrice != 0.0) {
            cc.earnMoney.text = bean.raisePrice.formatAmount(2)
            cc.unit.text = "€"
        }
    }

    interface ProductCheckedListener {
        fun onProductChecked(checked: Boolean, id: String)
    }

}
