/*
 * Loads a goods list through go.netStick and rebuilds the fragment's pager from it. The suspend
 * extension awaits the call and raises an error snackbar if allowed. It then hands the returned
 * RootList, or a reflectively built one, to the local updatePages.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

suspend fun CommodityPageFragment.requestMoreDataStraight(
    go: NetGo,
    call: Call<RootData<RootList<GoodsBean>>>,
    showError: Boolean,
    isRefresh: Boolean
) {
    // When isRefresh is false, fragmentList is emptied before setFragment gets rootList.list. A
    // refresh keeps the existing entries.
    fun updatePages(rootList: RootList<GoodsBean>) {
        if (!isRefresh){
            fragmentList.clear()
        }
        setFragment(rootList.list)
        // The adapter is notified before currentItem is restored, so the pager already knows the
        // new page count.
        viewAdapter.notifyDataSetChanged()
        binding.viewPager.currentItem = position
    }

    Logger2.log("线程测试 1444 lifecycle  进入")
    val data = go.netStick.request(call) { code, msg ->
        Logger2.log("线程测试 91lifecycle  错误")
        Logger2.log("TopSnackBar netGo  rootView=${go.rootView}")
        // For msg "timeout" and code 504 the text is "timeout(code=504)". Nothing shows if
        // showError is false or rootView is null.
        if (showError && go.rootView != null) {
            SnackBarHelper.getInstance().show(
                go.rootView!!,
                "$msg(code=$code)",
                Color.parseColor("#dc143c"),
                0
            )
        }
    }
    Logger2.log("线程测试 5 lifecycle  出来")
    if (data == null) {
        try {
            Logger2.log("线程测试 8 ${Thread.currentThread()}")
            // A null result still rebuilds pages, from a RootList made by its public no-arg
            // constructor. Any failure here goes to the catch.
            val rootList = Class.forName(RootList::class.qualifiedName).getConstructor()
                .newInstance() as RootList<GoodsBean>
            updatePages(rootList)
        } catch (e: Exception) {
            // Default value by type when the result cannot be instantiated
            val type: KClass<*> = RootList::class
            val rootList = when (type) {
                Byte::class -> 0 as RootList<GoodsBean>
                Short::class -> 0 as RootList<GoodsBean>
                String::class -> "" as RootList<GoodsBean>
                Int::class -> 0 as RootList<GoodsBean>
                Long::class -> 0L as RootList<GoodsBean>
                Float::class -> 0f as RootList<GoodsBean>
                Double::class -> 0.0 as RootList<GoodsBean>
                Boolean::class -> false as RootList<GoodsBean>
                Char::class -> 'A' as RootList<GoodsBean>
                else -> "ok" as RootList<GoodsBean>
            }
            updatePages(rootList)
        }
    } else {
        updatePages(data)
    }
}
