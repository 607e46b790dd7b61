package unnamed

import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.PromotionsBean
import com.selreren.merchant.bean.cart.SkusBean

enum class PriceType {
    /** a running promotion lowers the price */
    PROMOTION,
    /** the SKU's own price */
    ORIGINAL
}

/**
 * A SKU's unit price: its own price and the price after the best running promotion.
 */
class PriceResult(val type: PriceType, val originalPrice: Double, val finalPrice: Double)

object PriceUtil {

    /**
     * The goods' promotions lower a SKU's price: type 101 by value percent, any other type by value
     * euro. Scopes 101 to 103 name the SKU (skuId), the others the category pair (goodsId = parent,
     * skuId = child category). The lowest price wins; count is the quantity asked for.
     */
    fun calculatePrice(goods: GoodsBean, sku: SkusBean, count: Int): PriceResult {
        var best = sku.price
        goods.promotions?.forEach { promotion ->
            val include = promotion.includes?.firstOrNull { matches(promotion, goods, sku, it) } ?: return@forEach
            val price = if (promotion.type == 101) sku.price * (100 - include.value) / 100 else sku.price - include.value
            best = minOf(best, maxOf(0.0, price))
        }
        return PriceResult(if (best < sku.price) PriceType.PROMOTION else PriceType.ORIGINAL, sku.price, best)
    }

    fun matches(promotion: PromotionsBean, goods: GoodsBean, sku: SkusBean, include: PromotionsBean.IncludesBean): Boolean {
        return if (promotion.scope in 101..103) include.skuId == sku.id
        else include.goodsId == goods.parentClassifyId && include.skuId == goods.childClassifyId
    }
}
