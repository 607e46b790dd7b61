/*
 * Sends a goods-list request through NetGo's netStick and writes the result into a
 * ProductManagerFragment's goodsList and recycler view. When isClear is true, the list is
 * replaced; otherwise the new page is appended. On error the loading indicator is closed, and a
 * red snackbar may be shown on go.rootView.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import android.view.View
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import com.zalnetro.hyperpiercer.net.INetResponse
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper

/**
 * 加载商品列表
 */
suspend fun loadListCoroutine(go: NetGo, call: Call<*>?, showError: Boolean, fragment: ProductManagerFragment,isClear:Boolean) {
    Logger2.log("线程测试 1444 lifecycle  进入")
    val result = go.netStick.request(call as Call<out INetResponse<Any>>) { code, msg ->
        Logger2.log("线程测试 91 lifecycle  错误")
        fragment.dismissLoading()
        // An appending load moves page back by one, for example from 3 to 2. A clearing load
        // leaves page as it is.
        if (!isClear) fragment.page--
        Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
        if (showError && go.rootView != null) {
            val rootView: View = go.rootView!!
            SnackBarHelper.getInstance().show(rootView, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }
    }
    Logger2.log("线程测试 5 lifecycle  出来")

    fun onSuccess(goods: RootList<GoodsBean>) {
        if (isClear){
            fragment.goodsList.clear()
        }
        fragment.goodsList.addAll(goods.list)
        // When hasNext is false, showEmpty marks the end of the data instead of only ending
        // this load.
        if (goods.hasNext){
            fragment.binding.productRv.completeLoad()
        }else{
            fragment.binding.productRv.showEmpty()
        }
        // dismissLoading runs on both the error and the success path.
        fragment.dismissLoading()
    }

    if (result == null) {
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            // If RootList has a no-argument constructor, a null result becomes a new RootList and
            // goes through the normal success path.
            val goods = Class.forName(RootList::class.qualifiedName).getConstructor().newInstance() as RootList<GoodsBean>
            onSuccess(goods)
        } catch (e: Exception) {
            // 无法创建实例时按类型取默认值
            val goods = when (RootList::class) {
                Byte::class -> 0 as RootList<GoodsBean>
                Short::class -> 0 as RootList<GoodsBean>
                String::class -> "" as RootList<GoodsBean>
                Int::class -> 0 as RootList<GoodsBean>
                Long::class -> 0L as RootList<GoodsBean>
                Float::class -> 0F as RootList<GoodsBean>
                Double::class -> 0.0 as RootList<GoodsBean>
                Boolean::class -> false as RootList<GoodsBean>
                Char::class -> 'A' as RootList<GoodsBean>
                else -> null
            }
            // RootList matches none of the listed classes, so goods is always null here. The list
            // stays unchanged and only the loading indicator is closed.
            if (goods != null) onSuccess(goods) else fragment.dismissLoading()
        }
    } else {
        onSuccess(result as RootList<GoodsBean>)
    }

}
