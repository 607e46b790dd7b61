/*
 * Builds a suspending loader that asks ApiHelper.api for the product details of the given id,
 * returning the result untyped.
 */
package com.selreren.merchant.datasource

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiHelper

internal typealias GoodsDataLoader = suspend CoroutineScope.() -> Any?

internal fun goodsDataLoader(id: String): GoodsDataLoader =
    { ApiHelper.api.getProductDetails(id) }
