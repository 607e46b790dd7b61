/*
 * Shows a merchant's product list, one row per GoodsBean, with cover, name, spec count, euro
 * price, classification, a selection checkbox and the markup. A full bind fills every view and
 * sets the click handlers. Partial refreshes come through payload strings. Tapping the markup
 * opens a bottom sheet, and the chosen rate is sent to updateAddedProductProfit. A long press
 * offers changing the classification or deleting through deleteAddedProduct. Both requests run on
 * the main dispatcher in netGo's lifecycle scope, and they change the bean or the list only when
 * the error callback did not fire.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.view.ChangePriceView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.UpdateAddedProductProfit
import unnamed.ItemShopProductDistributionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener is told about each checkbox tap, and the selection itself is kept only in
 * GoodsBean.isSelected.
 */
class ProductManagerAdapter(data: ArrayList<GoodsBean>, var listener: ProductCheckedListener )
    : BindingAdapter<GoodsBean, ItemShopProductDistributionBinding>(R.layout.item_shop_product_distribution,data) {

    //true隐藏勾选，false显示勾选
    var hideCheck: Boolean = false
    var idListSize = 0

    /**
     * Each payload string updates one part of the row without a full rebind. Unknown strings are
     * ignored, and an empty payload list changes nothing here.
     */
    override fun bindingConvertPayloads(
        binding: ItemShopProductDistributionBinding,
        position: Int,
        item: GoodsBean,
        payloads: List<Any>
    ) {
        if(payloads.isNotEmpty()){
            for(payload in payloads){
                if(payload == "isChecked"){
                    binding.check.isChecked = item.isSelected
                }else if(payload == "profitRate"){
                    setEarnMoney(binding,item)
                }else if(payload == "classifyName"){
                    // The looked-up name is stored back on the item before it is shown.
                    item.classifyName = ClassifyNameProvider.getClassifyName(item.childClassifyId)
                    binding.classifyName.text = item.classifyName
                }else if(payload == "hide"){
                    // "hide" and "show" change only this row's checkbox and leave hideCheck alone,
                    // so a later full bind applies hideCheck again.
                    binding.check.visibility = View.GONE
                }else if(payload == "show"){
                    binding.check.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemShopProductDistributionBinding,
        position: Int,
        item: GoodsBean
    ) {
        ImageLoader.load(item.cover, binding.avator)

        // hideCheck is read on every full bind, so rows already on screen only change after a
        // rebind or the hide/show payloads.
        if(hideCheck){
            binding.check.visibility = View.GONE
        }else{
            binding.check.visibility = View.VISIBLE
        }
        // Set on every bind because views are recycled, so a reused row shows this item's state
        // and not the previous one's.
        binding.check.isChecked = item.isSelected

        setEarnMoney(binding,item)
        //货位
        binding.location.text = "#${position + 1}"
        //点击修改加价
        binding.earnMoney.setOnClickListener {
            showChangePriceView(item,position)
        }
        // The checkbox has already toggled when the click arrives, so its new state is copied into
        // the item and then reported with the product id.
        binding.check.setOnClickListener {
            item.isSelected = binding.check.isChecked
            listener.onProductChecked(binding.check.isChecked,item.id)
        }
        binding.name.text = item.name
        // The handler returns true, which consumes the long press.
        binding.itemLayout.setOnLongClickListener {
            val items = arrayOf(
                context.getString(R.string.change_classify),
                context.getString(R.string.delete)
            )

            showActionSheet(
                "",
                items.toList(),
                onItemClick = { selectedPosition, _ ->
                    when (selectedPosition) {
                        // The first option changes the classification, and every other index
                        // deletes. "position" is the row, which the picker hands back.
                        0 -> {
                            navigate(R.id.selectProductClassifyFragment, bundleOf(
                                "position" to position,
                                "productId" to item.id
                            ))
                        }
                        else -> deleteItem(holder, item)
                    }
                })
            true
        }

        val skus = item.skus
        // A null or empty skus gives 0; three skus give total_x_spec formatted with 3.
        binding.spec.text = if(skus.isNullOrEmpty()) context.getString(R.string.total_x_spec).format(0) else context.getString(R.string.total_x_spec).format(item.skus.size)
        binding.money.text = "€${item.price}"
        binding.classifyName.text = ClassifyNameProvider.getClassifyName(item.childClassifyId)
    }

    /**
     * 点击修改加价百分比
     */
    private fun showChangePriceView(bean: GoodsBean,position: Int){
        // The starting rate is raisePercent if it is nonzero, otherwise raisePrice as a percentage
        // of price, otherwise 0.0. For example, raisePrice 2.0 on price 10.0 gives 20.0.
        val rate = if(bean.raisePercent != 0.0) bean.raisePercent else if (bean.raisePrice != 0.0) bean.raisePrice * 100 / bean.price else 0.0
        XRayBottomSheet.create(context)
            .title(context.getString(R.string.change_price)).setButtons()
            .offset(-8).offsetY(-6)
            .setContentView(ChangePriceView(bean.price,rate,context,1,object : ChangePriceView.PriceChangeListener{
                // The server gets the markup as an amount, not a percentage: a rate of 20 on price
                // 10.0 sends raisePrice 2.0 for this one goods id.
                override fun onRateSet(priceRate: Double) {
                    val list = ArrayList<UpdateAddedProductProfit>()
                    list.add(UpdateAddedProductProfit().apply {
                        goodsId = bean.id
                        raisePrice = priceRate / 100 * bean.price
                    })
                    val go = netGo
                    val call = ApiHelper.api.updateAddedProductProfit(list)
                    // If lifecycle or its coroutineScope is null, nothing is launched and the edit
                    // is not sent.
                    go.lifecycle?.coroutineScope?.launch(Dispatchers.Main + go.job) {
                        Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
                        var failed = false
                        // The error callback sets failed and shows the message with its code in a
                        // red snackbar when a root view exists. The flag is checked after request
                        // returns.
                        val result = go.netStick.request(call) { code, msg ->
                            failed = true
                            Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 91lifecycle  \u9519\u8bef")
                            Logger2.log("TopSnackBar netGo  rootView=${go.rootView}")
                            if (go.rootView != null) {
                                SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                            }
                        }
                        Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
                        // On failure the bean keeps its old rate and the row is not refreshed.
                        if (failed) return@launch
                        // An empty response falls back to a default instance and still counts as success
                        if (result == null) {
                            try {
                                Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                                Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
                                // The rate is kept locally as raisePercent, which setEarnMoney
                                // prefers over raisePrice. Only the markup views are then redrawn
                                // through the profitRate payload.
                                bean.raisePercent = priceRate
                                notifyItemChanged(position,"profitRate")
                            } catch (e: Exception) {
                                bean.raisePercent = priceRate
                                notifyItemChanged(position,"profitRate")
                            }
                        } else {
                            bean.raisePercent = priceRate
                            notifyItemChanged(position,"profitRate")
                        }
                    }
                }
            })).show()
    }

    /**
     * A nonzero percentage wins over a fixed amount. When both are zero, the markup views are left
     * unchanged.
     */
    private fun setEarnMoney(binding: ItemShopProductDistributionBinding,bean: GoodsBean){
        if(bean.raisePercent != 0.0){
            // The percentage is shown as its plain Double text, for example 20.0 followed by the %
            // unit.
            binding.earnMoney.text = bean.raisePercent.toString()
            binding.unit.text = "%"
        }else if (bean.raisePrice != 0.0){
            binding.earnMoney.text = bean.raisePrice.formatAmount(2)
            binding.unit.text = "€"
        }
    }

    /**
     * Gets the checkbox state after each tap, together with the product id.
     */
    interface ProductCheckedListener{
        fun onProductChecked(isChecked: Boolean,id: String)
    }

    /**
     * 删除商品
     */
    private fun deleteItem(holder: BaseViewHolder, bean: GoodsBean){
        // loading() is paired with loadError() on failure or loadSuccess() once the request
        // succeeds.
        loading()
        val go = netGo
        // Only this product is deleted, passed as a one-element id array.
        val call = ApiHelper.api.deleteAddedProduct(arrayOf(bean.id))
        go.lifecycle?.coroutineScope?.launch(Dispatchers.Main + go.job) {
            Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
            var failed = false
            val result = go.netStick.request(call) { code, msg ->
                failed = true
                Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 91lifecycle  \u9519\u8bef")
                // Ends the loading state before the error snackbar is shown.
                loadError()
                Logger2.log("TopSnackBar netGo  rootView=${go.rootView}")
                if (go.rootView != null) {
                    SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
            // On failure the product stays in the list.
            if (failed) return@launch
            // An empty response falls back to a default instance and still counts as success
            if (result == null) {
                try {
                    Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
                    loadSuccess()
                    // Looks up the item's current index when the request finishes, so
                    // rows moved in the meantime are still removed at their present index.
                    data.indexOf(bean).takeIf { it >= 0 }?.let { removeAt(it) }
                } catch (e: Exception) {
                    loadSuccess()
                    data.indexOf(bean).takeIf { it >= 0 }?.let { removeAt(it) }
                }
            } else {
                loadSuccess()
                data.indexOf(bean).takeIf { it >= 0 }?.let { removeAt(it) }
            }
        }
    }
}
