package unnamed

import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.SkusBean

/**
 * SKU lookups on a goods bean.
 */
object SkuUtils {
    /** The SKU of the goods with that id. */
    fun findSku(goods: GoodsBean, skuId: String): SkusBean = goods.skus.first { it.id == skuId }
}
