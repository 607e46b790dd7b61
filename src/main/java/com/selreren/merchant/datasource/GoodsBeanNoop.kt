/*
 * A shared do-nothing callback for a GoodsBean result, null included.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.cart.GoodsBean

internal typealias GoodsBeanNoop = (GoodsBean?) -> Unit

internal val goodsBeanNoop: GoodsBeanNoop = {}
