/*
 * Issues three requests through ApiHelper.api: the cart list and pay days for one supplier id, and
 * the delivery address list. Each goes through the inherited launchOnlyResult with a success
 * callback and an error callback.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.address.SelectedAddress
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.order.PayDay
import com.zalnetro.hyperpiercer.mvvm.HPBaseDataSource
import unnamed.ApiHelper

/**
 * The order confirmation's data: the supplier's cart, its payment terms, the delivery addresses.
 */
class ConfirmDataSource : HPBaseDataSource() {

    fun getCartList(supplierId: String, onSuccess: (ArrayList<CartProduct>?) -> Unit, onError: (Int, String) -> Unit) {
        // Unlike the other two methods, success goes through cartLoadContinuation(onSuccess)
        // rather than straight to onSuccess. The result type here is inferred.
        launchOnlyResult({ ApiHelper.api.getCartList(supplierId) }, cartLoadContinuation(onSuccess), onError)
    }

    fun getPayDays(supplierId: String, onSuccess: (PayDay?) -> Unit, onError: (Int, String) -> Unit) {
        launchOnlyResult<PayDay>({ ApiHelper.api.getPaydays(supplierId) }, { onSuccess(it) }, onError)
    }

    fun getAddressList(onSuccess: (ArrayList<SelectedAddress>?) -> Unit, onError: (Int, String) -> Unit) {
        launchOnlyResult<ArrayList<SelectedAddress>>({ ApiHelper.api.getDeliveryAddressList() }, { onSuccess(it) }, onError)
    }
}
