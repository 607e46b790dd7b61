/*
 * Builds a suspending request that packs the id and count into an IncreaseItemToCart and sends it
 * to ApiHelper.api.subNumber.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.product.IncreaseItemToCart
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiHelper

internal typealias SubItemLambda = suspend CoroutineScope.() -> Any?

internal fun subItemLambda(id: String, count: Int): SubItemLambda = {
    val cart = IncreaseItemToCart(id, count)
    ApiHelper.api.subNumber(cart)
}
