package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.LogUtils
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

/**
 * Fills productList from one request and ends the refresh layout's load-more state according to
 * whether another page exists.
 */
suspend fun PromotionListFragment.requestDataCoroutine(
    netGo: NetGo,
    call: Call<*>,
    showError: Boolean,
    clearList: Boolean
) {
    LogUtils.i("线程测试 1444 ", "lifecycle  进入")
    val result: Any? = netGo.netCall.requestCoroutine(call) { code: Int, msg: String ->
        LogUtils.e(msg, "lifecycle  错误", "线程测试 91")
        hideLoading()
        LogUtils.e(netGo, "TopSnackBar netGo  rootView=")
        // The snackbar needs a view to attach to, so the error is shown only when showError is set
        // and rootView is non-null.
        if (showError && netGo.rootView != null) {
            SnackBarHelper.getInstance()
                .show(netGo.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"), 0)
        }
    }
    LogUtils.i("lifecycle  出来", "线程测试 5 ")
    if (result == null) {
        try {
            LogUtils.i("线程测试 8 " + Thread.currentThread())
            // A null result is replaced by a RootList built through its public no-arg constructor.
            val bean = Class.forName(
                RootList::class.java.name
            ).getConstructor().newInstance() as RootList<GoodsBean>
            hideLoading()
            if (!clearList) {
                productList.clear()
            }
            productList.addAll(bean.list)
            // With hasNext false the layout is marked as having no more data, so it stops asking
            // for further pages.
            if (bean.hasNext) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } catch (e: Exception) {
            // Fall back to a default value picked by the expected result type
            val kClass: KClass<*> = RootList::class
            val bean = when (kClass) {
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
            hideLoading()
            if (!clearList) {
                productList.clear()
            }
            productList.addAll(bean.list)
            if (bean.hasNext) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    } else {
        // The cast cannot check GoodsBean because of type erasure. A wrong element type only fails
        // later, when items are read.
        val bean = result as RootList<GoodsBean>
        hideLoading()
        if (!clearList) {
            productList.clear()
        }
        productList.addAll(bean.list)
        if (bean.hasNext) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
