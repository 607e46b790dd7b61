/*
 * Adapts a plain cart-list callback into a suspending continuation run in a coroutine scope,
 * passing a null list through unchanged.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.cart.CartProduct
import kotlinx.coroutines.CoroutineScope

internal typealias CartLoadContinuation = suspend CoroutineScope.(ArrayList<CartProduct>?) -> Unit

internal fun cartLoadContinuation(onSuccess: (ArrayList<CartProduct>?) -> Unit): CartLoadContinuation =
    { onSuccess(it) }
