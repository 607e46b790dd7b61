/*
 * Wraps three merchant account requests on ApiHelper.api: updating the merchant info, registering,
 * and fetching the merchant details. Each method hands the request block, a success callback and
 * the caller's error callback to the inherited launchOnlyResult. Results arrive as nullable
 * values, so callers must handle null.
 */
package com.selreren.merchant.datasource

import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.bean.user.UpdateUserInfoBean
import com.zalnetro.hyperpiercer.mvvm.HPBaseDataSource
import unnamed.ApiHelper

/**
 * The company data of the account: read it, change it, or register a new account with it.
 */
class ChangeShopperDetailDataSource : HPBaseDataSource() {
    fun updateInfo(bean: UpdateUserInfoBean, success: (Any?) -> Unit, error: (code: Int, msg: String) -> Unit) {
        // With the type argument Any, the update's result is passed on untyped.
        launchOnlyResult<Any>({ ApiHelper.api.updateMerchantInfoNew(bean) }, { success(it) }, error)
    }

    fun register(bean: UpdateUserInfoBean, success: (LoginBean?) -> Unit, error: (code: Int, msg: String) -> Unit) {
        launchOnlyResult<LoginBean>({ ApiHelper.api.register(bean) }, { success(it) }, error)
    }

    fun fetchShopperInfo(success: (ShopperInfoBean?) -> Unit, error: (code: Int, msg: String) -> Unit) {
        launchOnlyResult<ShopperInfoBean>({ ApiHelper.api.getMerchantDetail() }, { success(it) }, error)
    }
}
