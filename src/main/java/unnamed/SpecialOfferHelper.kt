package unnamed

import android.content.Context
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.SkusBean

/**
 * The offers a product page lists for the chosen SKU: its promotions and the supplier's full
 * discounts that take the goods in.
 */
object SpecialOfferHelper {

    fun getOfferTexts(context: Context, product: GoodsBean, sku: SkusBean): List<String> {
        val offers = ArrayList<String>()
        product.promotions?.forEach { promotion ->
            val include = promotion.includes?.firstOrNull { PriceUtil.matches(promotion, product, sku, it) } ?: return@forEach
            val value = if (promotion.type == 101) context.getString(R.string.offer_percent, include.value.formatAmount(0))
            else context.getString(R.string.offer_amount, include.value.formatAmount(2))
            offers.add("${promotion.name}: $value")
        }
        product.fullDiscounts?.forEach { discount ->
            offers.add("${discount.name}: ${FullDiscountRules.describe(context, discount)}")
        }
        return offers
    }
}
