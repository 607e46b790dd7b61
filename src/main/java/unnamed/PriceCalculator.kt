package unnamed

import android.widget.TextView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.SkusBean

/**
 * The SKU a product page has chosen, and its count in the cart.
 */
class PriceCalculator {

    /**
     * The SKU whose index (one attribute id per spec group, comma separated) is skuIndex; it
     * becomes the only selected one. An index no SKU has (a group left open) gives an unselected
     * empty SKU.
     */
    fun findSku(product: GoodsBean, skuIndex: String): SkusBean {
        val sku = product.skus.firstOrNull { it.index == skuIndex } ?: return SkusBean()
        product.skus.forEach { it.isSelected = it === sku }
        return sku
    }

    fun showSkuCount(product: GoodsBean, number: TextView, sku: SkusBean) {
        number.text = (product.skus.firstOrNull { it.id == sku.id }?.count ?: 0).toString()
    }
}
