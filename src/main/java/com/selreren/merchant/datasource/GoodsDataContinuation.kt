/*
 * Wraps a plain GoodsBean callback as a suspending continuation run in a coroutine scope,
 * forwarding null unchanged.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.cart.GoodsBean
import kotlinx.coroutines.CoroutineScope

internal typealias GoodsDataContinuation = suspend CoroutineScope.(GoodsBean?) -> Unit

internal fun goodsDataContinuation(onSuccess: (GoodsBean?) -> Unit): GoodsDataContinuation =
    { onSuccess(it) }
