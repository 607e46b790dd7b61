/*
 * Builds a suspending request that sends the given IncreaseItemToCart to ApiHelper.api.addNumber
 * and returns the result untyped as Any?.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.product.IncreaseItemToCart
import kotlinx.coroutines.CoroutineScope
import unnamed.ApiHelper

internal typealias IncreaseItemLambda = suspend CoroutineScope.() -> Any?

internal fun increaseItemLambda(item: IncreaseItemToCart): IncreaseItemLambda =
    { ApiHelper.api.addNumber(item) }
