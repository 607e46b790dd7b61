/*
 * Fetches the cart list through NetGo's request wrapper and applies the result to the
 * product-detail fragment. The first cart's items become the fragment's cartItems, its SKU counts
 * are refreshed, and the cart badge is set. The caller's Ref.IntRef receives the item count, so
 * the caller reads it through that shared holder after this suspend call returns. An empty list
 * clears the items and hides the badge dot instead.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.view.View
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.ItemsBean
import kotlin.jvm.internal.Ref
import retrofit2.Call
import unnamed.BadgeHelper
import unnamed.Logger2
import unnamed.SnackBarHelper

/** 请求购物车列表，刷新购物车数据、SKU 数量和购物车角标。 */
internal suspend fun updateCartCoroutine(
    netGo: NetGo,
    cartListCall: Call<RootData<ArrayList<CartProduct>>>,
    isShowFailure: Boolean,
    fragment: ProductDetailFragment,
    isFirstOpen: Boolean,
    cartCount: Ref.IntRef,
) {
    Logger2.log("线程测试 1444 ${Thread.currentThread()}")
    Logger2.log("lifecycle  进入")
    // onError gets the server code and message. For example, code 500 with "timeout" shows
    // "timeout(code=500)" in a crimson snackbar, but only when isShowFailure is true and rootView
    // is non-null.
    val cartLists = netGo.netStick.request(cartListCall, onError = { code: Int, msg: String ->
        Logger2.log("lifecycle  错误")
        Logger2.log("线程测试 91${Thread.currentThread()}")
        Logger2.log("TopSnackBar netGo  rootView=${netGo.rootView}")
        if (isShowFailure && netGo.rootView != null) {
            SnackBarHelper.getInstance()
                .show(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }
    })
    Logger2.log("lifecycle  出来")
    Logger2.log("线程测试 5 ${Thread.currentThread()}")
    // A null result from request goes through its own branch, which starts from a fresh list built
    // by reflection.
    if (cartLists == null) {
        // 没有返回数据时按新建的空列表处理
        try {
            Logger2.log("线程测试 8 ${Thread.currentThread()}")
            val carts = ArrayList::class.java.getConstructor().newInstance() as ArrayList<CartProduct>
            if (!carts.isEmpty()) {
                val cartProducts: ArrayList<ItemsBean> = carts[0].items
                fragment.cartItems = cartProducts
                fragment.refreshSkuCounts(isFirstOpen)
                cartCount.element = carts[0].items.size
                BadgeHelper.setBadge(cartCount.element, fragment.binding.cartDot)
            } else {
                fragment.cartItems.clear()
                fragment.binding.cartDot.visibility = View.GONE
                fragment.refreshSkuCounts(isFirstOpen)
            }
        } catch (e: Exception) {
            // 默认值 "ok" 不是列表，这里的转换会抛出 ClassCastException
            val cartLists = ("ok" as Any) as ArrayList<CartProduct>
            if (!cartLists.isEmpty()) {
                val cartProducts: ArrayList<ItemsBean> = cartLists[0].items
                fragment.cartItems = cartProducts
                fragment.refreshSkuCounts(isFirstOpen)
                cartCount.element = cartLists[0].items.size
                BadgeHelper.setBadge(cartCount.element, fragment.binding.cartDot)
            } else {
                fragment.cartItems.clear()
                fragment.binding.cartDot.visibility = View.GONE
                fragment.refreshSkuCounts(isFirstOpen)
            }
        }
    } else {
        // Only carts[0] is read, and later CartProduct entries are ignored. A first cart holding
        // three items therefore stores 3 in cartCount and passes 3 to the badge.
        val carts = cartLists as ArrayList<CartProduct>
        if (!carts.isEmpty()) {
            val cartProducts: ArrayList<ItemsBean> = carts[0].items
            // cartItems is assigned before refreshSkuCounts is called, and the same order holds in
            // every branch.
            fragment.cartItems = cartProducts
            fragment.refreshSkuCounts(isFirstOpen)
            cartCount.element = carts[0].items.size
            BadgeHelper.setBadge(cartCount.element, fragment.binding.cartDot)
        } else {
            // The existing list is emptied in place rather than replaced, and the badge dot is
            // hidden without calling BadgeHelper.
            fragment.cartItems.clear()
            fragment.binding.cartDot.visibility = View.GONE
            fragment.refreshSkuCounts(isFirstOpen)
        }
    }
}
