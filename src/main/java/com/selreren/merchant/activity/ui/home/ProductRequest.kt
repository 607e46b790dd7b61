/*
 * Fetches a product's details through netGo.netStick and puts the result into the given
 * ProductDetailFragment. A failed request can show a red snackbar, but only when showError is true
 * and netGo.rootView is set. The GoodsBean that ends up on the fragment is the response data when
 * it is non-null, and otherwise one built through reflection. The fragment is refreshed only when
 * that bean has at least one sku.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

suspend fun productRequest(
    netGo: NetGo,
    call: Call<RootData<GoodsBean>>,
    showError: Boolean,
    fragment: ProductDetailFragment
) {
    Logger2.log("线程测试 1444 lifecycle  进入")
    // request gets the call plus an error callback with a code and a message; the callback only
    // logs and shows feedback, and the null result is handled after request returns.
    val data1 = netGo.netStick.request(call){ code, msg ->
        Logger2.log("线程测试 91 msg $msg  lifecycle  错误")
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
        // rootView is nullable, so this check is what lets the !! below pass. For example, msg
        // "timeout" with code 500 is shown as "timeout(code=500)".
        if (showError && netGo.rootView != null) {
            SnackBarHelper.getInstance().show(
                netGo.rootView!!,
                msg + "(code=${code})",
                Color.parseColor("#dc143c"),
                0
            )
        }
    }
    Logger2.log("线程测试 5 lifecycle  出来")
    if(data1 == null){
        try {

            Logger2.log("线程测试 8 ${Thread.currentThread()}")
            // Builds an empty GoodsBean from its public no-arg constructor, looked up by qualified
            // name. If the lookup or the constructor throws, control moves to the catch block.
            val bean = Class.forName(GoodsBean::class.qualifiedName).getConstructor().newInstance() as GoodsBean
            fragment.product = bean
            // The sku check gates all four follow-up calls, so a bean with null or empty skus is
            // only stored. Here loadCartItems gets true, while subItemRequest passes false.
            if (!fragment.product.skus.isNullOrEmpty()) {
                fragment.skuFilter.filter(fragment.product)
                fragment.refreshView()
                fragment.bindClickListeners()
                fragment.loadCartItems(true)
            }
        } catch (e: Exception) {
            // Fall back to a default value picked by the expected type
            val type: KClass<*> = GoodsBean::class
            // type is always GoodsBean::class, so no primitive or String branch matches and the
            // else branch is the one taken.
            val bean = when (type) {
                Byte::class -> 0 as GoodsBean
                Short::class -> 0 as GoodsBean
                String::class -> "" as GoodsBean
                Int::class -> 0 as GoodsBean
                Long::class -> 0L as GoodsBean
                Float::class -> 0.0f as GoodsBean
                Double::class -> 0.0 as GoodsBean
                Boolean::class -> false as GoodsBean
                Char::class -> 'A' as GoodsBean
                else -> "ok" as GoodsBean
            }
            fragment.product = bean
            if (!fragment.product.skus.isNullOrEmpty()) {
                fragment.skuFilter.filter(fragment.product)
                fragment.refreshView()
                fragment.bindClickListeners()
                fragment.loadCartItems(true)
            }

        }
    }else{
        val bean = data1
        // Same update as the null path, but with the server's data.
        fragment.product = bean
        if (!fragment.product.skus.isNullOrEmpty()) {
            fragment.skuFilter.filter(fragment.product)
            fragment.refreshView()
            fragment.bindClickListeners()
            fragment.loadCartItems(true)
        }
    }

}
