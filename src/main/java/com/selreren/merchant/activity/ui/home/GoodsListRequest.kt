/*
 * Runs a goods-list request as an extension on PromotionListFragment and merges the returned page
 * into its productList. netGo.netStick executes the call; on error, the callback closes loading
 * and can show a snackbar with the message and code. A non-null page is used directly, while a
 * null result falls back to an empty RootList built by reflection. isLoadMore decides replace
 * versus append, and hasNext picks between completeLoad and showEmpty on binding.refreshView.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.Logger2
import kotlin.reflect.KClass

suspend fun PromotionListFragment.GoodsListRequest(netGo: NetGo, call: Call<RootData<RootList<GoodsBean>>>, showSnack: Boolean, fragment: PromotionListFragment, isLoadMore: Boolean) {
    Logger2.log("线程测试 1444 lifecycle" + "  进入")
    val netCall = netGo.netStick
    // The lambda receives the failure code and message; the value returned here is the page, or
    // null, which selects the branch below.
    val proxy = netCall.request(call, { code, msg ->
        Logger2.log("线程测试 91" + "lifecycle  错误")
        // Loading is closed through the fragment argument, while productList and binding come from
        // the receiver.
        fragment.dismissLoading()
        Logger2.log("TopSnackBar netGo " + " rootView=" + netGo.rootView)
        // Without showSnack or a rootView the error only closes the loading indicator, e.g. a
        // background refresh stays silent.
        if (showSnack && netGo.rootView != null) {
            SnackBarHelper.getInstance().show(netGo.rootView!!,
                    "$msg(code=$code)",
                    Color.parseColor("#dc143c"), 0)
        }
    })
    Logger2.log("线程测试 5 lifecycle" + "  出来")
    if (proxy == null) {
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            // No result: build an empty instance of the expected type by reflection
            val rootList = Class.forName(RootList::class.qualifiedName).getConstructor().newInstance() as RootList<GoodsBean>
            fragment.dismissLoading()
            // When no page arrived, the items already shown are kept.
            if (!isLoadMore && rootList.list.isNotEmpty()) {
                productList.clear()
            }

            productList.addAll(rootList.list)
            // hasNext decides whether the layout keeps load-more enabled or shows the no-more-data
            // footer; with no page, load-more stays enabled.
            if (rootList.hasNext || rootList.list.isEmpty()) binding.refreshView.completeLoad()
            else binding.refreshView.showEmpty()
        } catch (e: Exception) {
            // Fall back to a default value chosen by the expected type
            val kClass: KClass<*> = RootList::class
            val rootList: RootList<GoodsBean> = when (kClass) {
                Byte::class -> 0 as RootList<GoodsBean>
                Short::class -> 0 as RootList<GoodsBean>
                String::class -> "" as RootList<GoodsBean>
                Int::class -> 0 as RootList<GoodsBean>
                Long::class -> 0L as RootList<GoodsBean>
                Float::class -> 0.0f as RootList<GoodsBean>
                Double::class -> 0.0 as RootList<GoodsBean>
                Boolean::class -> false as RootList<GoodsBean>
                Char::class -> 'A' as RootList<GoodsBean>
                else -> "ok" as RootList<GoodsBean>
            }
            fragment.dismissLoading()
            if (!isLoadMore) {
                productList.clear()
            }

            productList.addAll(rootList.list)
            if (rootList.hasNext) binding.refreshView.completeLoad()
            else binding.refreshView.showEmpty()
        }
    } else {
        fragment.dismissLoading()
        // A fresh load replaces the list; a load-more appends, so 20 items shown plus a page of 20
        // gives 40.
        if (!isLoadMore) {
            productList.clear()
        }

        productList.addAll(proxy.list)
        // Unlike the null branch, an empty last page here shows the footer instead of keeping
        // load-more enabled.
        if (proxy.hasNext) binding.refreshView.completeLoad()
        else binding.refreshView.showEmpty()
    }
}
