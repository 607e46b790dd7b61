/*
 * Binds a list of goods to list rows, showing price, cart count, labels and a unit switch, and
 * lets each row change its cart quantity through network calls. Cart contents arrive through the
 * observed live data into cartData, and each bind copies the per-SKU counts from it into the
 * goods' SKUs. Add and subtract clicks read the row's displayed count and the selected unit
 * factor, then call the add, subtract or delete endpoint. On success, each of these three calls
 * updates the row text and the last SKU's count, then notifies the listener. Multi-spec goods
 * never change counts here; they navigate to a detail or list page instead.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.product.AddItemToCart
import com.selreren.merchant.bean.product.IncreaseItemToCart
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.databinding.ItemCommodityBinding

class SupplierCommodityAdapter(
    data: ArrayList<GoodsBean>,
    val supplierId: String?,
    var requestType: ProductType
) :
    BindingAdapter<GoodsBean, ItemCommodityBinding>(R.layout.item_commodity, data) {

    /**
     * Latest cart snapshot; while it is null, subtracting shows an error and counts are taken only
     * from the SKUs' own values.
     */
    private var cartData: CartProduct? = null
    private var numberChangeListener: NumberChangeListener? = null

    var keywords = ""

    /**
     * Registers only when lifecycleOwner is non-null; otherwise cartData stays null. Updates only
     * replace the snapshot and do not rebind rows, so new counts show at the next bind.
     */
    fun obserableCart(cart: MutableLiveData<CartProduct>) {
        lifecycleOwner?.let {
            cart.observe(it, Observer { product ->
                cartData = product
                Logger2.log("收到购物车更新")
            })
        }
    }

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemCommodityBinding,
        position: Int,
        item: GoodsBean
    ) {
        binding.name.text = item.name

        // getNumber must run before setListener, because the click handlers parse binding.number
        // as the current quantity.
        binding.number.text = getNumber(item)
        binding.price.text = getPrice(item)

        calculateOriginalPrice(item, binding)

        // GONE removes the purchase-count line's space, while the three labels below use INVISIBLE
        // so the row keeps its layout.
        if (item.buyTimes == 0) {
            binding.buytimes.visibility = View.GONE
        } else {
            binding.buytimes.visibility = View.VISIBLE
            binding.buytimes.text = context.getString(R.string.has_buy_times, item.buyTimes)
        }
        // setSpecification marks the selected unit, which the click handlers read as the step
        // size.
        setSpecification(binding, item)
        setListener(binding, position, item)
        ImageLoader.load(item.cover, binding.image)

        if (item.isNewest)
            binding.labelXp.visibility = View.VISIBLE
        else
            binding.labelXp.visibility = View.INVISIBLE

        if (item.isRecommended)
            binding.labelTj.visibility = View.VISIBLE
        else
            binding.labelTj.visibility = View.INVISIBLE

        if (item.promotions.isNullOrEmpty())
            binding.labelCx.visibility = View.INVISIBLE
        else
            binding.labelCx.visibility = View.VISIBLE
    }

    private fun getPrice(bean: GoodsBean): String {
        // Dynamic-price goods show a fixed string instead of an amount. setPriceWithPromotion may
        // later overwrite this text for fixed-price goods.
        if (bean.isDynamicPrice) return context.getString(R.string.time_price)
        return "€${bean.price.formatAmount(2)}"
    }

    private fun calculateOriginalPrice(bean: GoodsBean, binding: ItemCommodityBinding) {
        val skuss = bean.skus
        // With no SKUs the original-price view keeps whatever visibility a recycled row left
        // there.
        if (skuss.isNullOrEmpty()) return
        if (bean.isDynamicPrice) {
            binding.originalPrice.visibility = View.GONE
            return
        }
        setPriceWithPromotion(bean, binding)
    }

    /**
     * Copies each cart item's count onto the SKU with the same id, then sums all SKU counts. For
     * example, cart items for SKUs A=3 and B=2 give "5".
     */
    private fun getNumber(bean: GoodsBean): String {
        cartData?.items?.let {
            for (i in it) {
                for (j in bean.skus) {
                    if (j.id == i.skuId) {
                        j.count = i.count
                    }
                }
            }
        }
        var number = 0
        bean.skus?.forEach { number += it.count }
        return number.toString()
    }

    private fun setListener(binding: ItemCommodityBinding, position: Int, item: GoodsBean) {
        binding.sub.setOnClickListener {
            if (item.isMultiSpec) {
                if (requestType == ProductType.SCANCODE) {
                    navigate(R.id.productDetailFragment, bundleOf("productId" to item.id))
                    return@setOnClickListener
                }
                navigate(
                    R.id.commodityPageFragment,
                    bundleOf(
                        "supplierId" to supplierId,
                        "requestType" to requestType,
                        "position" to position,
                        "page" to 0,
                        "keywords" to keywords,
                        "pcid" to item.parentClassifyId,
                        "ccid" to item.childClassifyId
                    )
                )
                return@setOnClickListener
            }
            val number = binding.number.text.toString().toInt()
            if (number <= 0) return@setOnClickListener
            // The step is the factor of the last selected unit, or 0 when none is selected.
            val factor = item.units.lastOrNull { it.isSelected }?.factor ?: 0
            subProductToCart(binding, item, number, factor)
        }


        binding.add.setOnClickListener {
            if (item.isMultiSpec) {
                if (requestType == ProductType.SCANCODE) {
                    navigate(R.id.productDetailFragment, bundleOf("productId" to item.id))
                    return@setOnClickListener
                }
                navigate(
                    R.id.commodityPageFragment,
                    bundleOf(
                        "supplierId" to supplierId,
                        "requestType" to requestType,
                        "position" to position,
                        "page" to 0,
                        "keywords" to keywords,
                        "pcid" to item.parentClassifyId,
                        "ccid" to item.childClassifyId
                    )
                )
                return@setOnClickListener
            }

            val number = binding.number.text.toString().toInt()
            val factor = item.units.lastOrNull { it.isSelected }?.factor ?: 0
            // Worked example: shown 0, factor 6, minimum 10 gives 6 < 10, so the minimum of 10 is
            // added. Shown 10 and factor 6 gives 16, so only 6 is added.
            if (number + factor < item.skus[0].minCount) {
                showMessage(context.getString(R.string.min_order_number, item.skus[0].minCount))
                addItem(item, binding, item.id, item.skus[0].id, item.skus[0].minCount)
                return@setOnClickListener
            }
            addItem(item, binding, item.id, item.skus[0].id, factor)
        }

        // Tapping the row body navigates even for single-spec goods, using the same arguments as
        // the multi-spec buttons.
        binding.itemContent.setOnClickListener {
            if (requestType == ProductType.SCANCODE) {
                navigate(R.id.productDetailFragment, bundleOf("productId" to item.id))
                return@setOnClickListener
            }
            navigate(
                R.id.commodityPageFragment,
                bundleOf(
                    "supplierId" to supplierId,
                    "requestType" to requestType,
                    "position" to position,
                    "page" to 0,
                    "keywords" to keywords,
                    "pcid" to item.parentClassifyId,
                    "ccid" to item.childClassifyId
                )
            )
        }
    }

    private fun subProductToCart(
        binding: ItemCommodityBinding,
        product: GoodsBean,
        originalNum: Int,
        subNumber: Int
    ) {
        val cart = cartData
        if (cart == null) {
            showMessage("cart error")
            return
        }
        // The cart item is matched by goods id, not SKU id. If nothing matches, itemId stays empty
        // and is still passed on.
        var itemId = ""
        for (i in cart.items) {
            if (i.goodsId == product.id) {
                itemId = i.id
                break
            }
        }
        val minCount = product.skus[0].minCount

        // dropping below the minimum order count removes the item entirely
        if (originalNum - subNumber < minCount) {
            deleteItem(product, binding, itemId, minCount)
        } else {
            subItem(product, binding, itemId, originalNum, subNumber)
        }
    }

    private fun subItem(
        product: GoodsBean,
        binding: ItemCommodityBinding,
        cardId: String,
        originalNum: Int,
        subNumber: Int
    ) {
        binding.sub.setLoadingState(LoadingState.DARK)
        val request = IncreaseItemToCart(cardId, subNumber)
        // The error callback sets this flag so the trailing block, which always clears the loading
        // state first, skips the count update after a failure.
        var failed = false
        netGo.requestNet(ApiHelper.api.subNumber(request),
            error = { _, _ -> failed = true; binding.sub.removeLoadingState() }
        ) {
                binding.sub.removeLoadingState()
                if (failed) return@requestNet
                binding.number.text = (originalNum - subNumber).toString()
                // Only the last SKU's count is written, so getNumber's sum stays equal to the
                // shown number only if the other SKUs hold no count.
                product.skus.last().count = originalNum - subNumber
                numberChangeListener?.onNumberChanged(false)
        }

    }

    private fun addItem(
        item: GoodsBean,
        binding: ItemCommodityBinding,
        goodsId: String,
        skuId: String,
        subNumber: Int
    ) {
        binding.add.setLoadingState(LoadingState.DARK)
        val request = AddItemToCart(goodsId, skuId, subNumber, item.merchantId)
        var failed = false
        netGo.requestNet(ApiHelper.api.addCart(request),
            error = { _, _ -> failed = true; binding.add.removeLoadingState() }
        ) {
                binding.add.removeLoadingState()
                if (failed) return@requestNet
                // The new total is the displayed count plus the amount sent, not a value returned
                // by the server.
                binding.number.text = (subNumber + binding.number.text.toString().toInt()).toString()
                item.skus.last().count = binding.number.text.toString().toInt()
                numberChangeListener?.onNumberChanged(false)
        }
    }

    private fun deleteItem(product: GoodsBean, binding: ItemCommodityBinding, cardId: String, min: Int) {
        binding.sub.setLoadingState(LoadingState.DARK)
        var failed = false
        netGo.requestNet(ApiHelper.api.deleteCartItem(cardId),
            error = { _, _ -> failed = true; binding.sub.removeLoadingState() }
        ) {
                binding.sub.removeLoadingState()
                if (failed) return@requestNet
                // The message receives the minimum count that triggered the delete.
                showMessage(String.format(context.getString(R.string.min_delivery), min))
                binding.number.text = "0"
                product.skus.last().count = 0
                numberChangeListener?.onNumberChanged(false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceWithPromotion(item: GoodsBean, binding: ItemCommodityBinding) {
        // The price is always computed from the first SKU, with 0 as the third argument.
        val price = PriceUtil.calculatePrice(item, item.skus[0], 0)
        item.name.contains("王守义")
        // Price types other than the two handled leave the text set earlier by getPrice and the
        // existing originalPrice visibility.
        when (price.type) {
            PriceType.PROMOTION -> {
                binding.originalPrice.visibility = View.VISIBLE
                binding.price.visibility = View.VISIBLE
                binding.price.text = "€${price.finalPrice.formatAmount(2)}"
                binding.originalPrice.text = "€${price.originalPrice.formatAmount(2)}"
                binding.originalPrice.applyStrikeThrough()
            }
            PriceType.ORIGINAL -> {
                binding.originalPrice.visibility = View.GONE
                binding.price.text = "€${price.originalPrice.formatAmount(2)}"
            }
            else -> {
            }
        }
    }

    private fun setSpecification(binding: ItemCommodityBinding, product: GoodsBean) {
        // The old listener is detached first so that setting isChecked below on a recycled row
        // does not run the previous item's selection handler.
        binding.switchGroup.setOnCheckedChangeListener(null)
        val iterator = product.units.iterator()
        while (iterator.hasNext()) {
            val i = iterator.next()
            // Units of type 101 are removed from the goods list itself, so later binds and the
            // size check no longer see them; the removed unit matches neither branch below.
            if (i.type == 101) {
                iterator.remove()
            }
            when (i.type) {
                102 -> {
                    binding.switchLeft.text = i.factor.toString()
                    // A type-102 unit is always checked and selected on bind, so rebinding resets
                    // the switch to the left side even if the right one was chosen.
                    binding.switchLeft.isChecked = true
                    i.isSelected = true
                }
                103 -> {
                    binding.switchRight.text = i.factor.toString()
                }
            }
        }
        // One remaining unit hides the right switch and gives the left one a full-width
        // background.
        if (product.units.size == 1) {
            binding.switchRight.visibility = View.GONE
            binding.switchLeft.setBackgroundResource(R.drawable.switch_all_bg)
        } else {
            binding.switchRight.visibility = View.VISIBLE
            binding.switchLeft.setBackgroundResource(R.drawable.switch_left_bg)
            binding.switchRight.setBackgroundResource(R.drawable.switch_right_bg)
        }
        // Each choice selects exactly the units of the matching type and deselects all others,
        // which sets the factor the add and subtract clicks read.
        binding.switchGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.switchLeft.id) {
                for (i in product.units) {
                    i.isSelected = i.type == 102
                }
            } else {
                for (i in product.units) {
                    i.isSelected = i.type == 103
                }
            }
        }
    }

    fun setNumberChangeListener(numberChangeListener: NumberChangeListener) {
        this.numberChangeListener = numberChangeListener
    }

    /**
     * All three cart calls in this adapter pass false.
     */
    interface NumberChangeListener {
        fun onNumberChanged(b: Boolean)
    }
}
