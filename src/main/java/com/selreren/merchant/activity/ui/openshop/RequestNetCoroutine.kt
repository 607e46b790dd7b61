/*
 * Runs one paged goods request and pushes its result into an AddPromotionProductFragment's goods
 * list and refresh layout. run suspends on netGo.netStick.request, whose error callback can show a
 * snackbar on netGo.rootView. The returned RootList, or a RootList built by reflection when the
 * result is null, then goes through the same steps: an optional clear, addGoods, then completeLoad
 * or showEmpty chosen by hasNext. Each result path ends in fragment.onRequestFinished. The clear
 * flag replaces the shown goods instead of appending to them.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import com.zalnetro.hyperpiercer.net.INetResponse
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

/**
 * Each instance wraps a single call; showError gates the snackbar, and clear decides whether
 * existing goods are dropped before the new page is shown.
 */
class RequestNetCoroutine(
    private val netGo: NetGo,
    private val call: Call<*>,
    private val showError: Boolean,
    private val fragment: AddPromotionProductFragment,
    private val clear: Boolean
) {
    suspend fun run() {
        Logger2.log("线程测试 1444 lifecycle  进入")
        // Request errors are logged and, if enabled, shown in a snackbar on the root view
        val result = netGo.netStick.request(call as Call<out INetResponse<Any>>) { code: Int, msg: String ->
            Logger2.log("线程测试 91 lifecycle  错误")
            Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
            // The snackbar text joins the message and the code, so msg "timeout" with code 504
            // reads "timeout(code=504)"; it is shown in a red colour.
            if (showError && netGo.rootView != null) {
                val builder = SnackBarHelper.getInstance()
                builder.show(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        } as RootList<GoodsBean>?
        Logger2.log("线程测试 5 lifecycle  出来")
        // A null result from request is replaced with a new RootList built from its no-arg
        // constructor, so the list and refresh layout are still updated.
        if (result == null) {
            val kClass: KClass<*> = RootList::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // The instance comes from Class.forName on RootList's qualified name; any
                // exception here, such as a missing public no-arg constructor, goes to the catch
                // below.
                val rootList = Class.forName(kClass.qualifiedName).getConstructor().newInstance() as RootList<GoodsBean>
                if (rootList.list != null && rootList.list!!.isNotEmpty()) {
                    // With clear set, the view scrolls to position 0 before the old goods are
                    // removed, so the replacing page starts at the top.
                    if (clear) {
                        fragment.adapter.recyclerView.smoothScrollToPosition(0)
                        fragment.goodsList.clear()
                    }
                    fragment.addGoods(rootList.list)
                    if (rootList.hasNext) {
                        fragment.binding.refreshLayout.completeLoad()
                    } else {
                        fragment.binding.refreshLayout.showEmpty()
                    }
                } else {
                    // An empty page with clear set still empties the list, and
                    // notifyDataSetChanged removes the old rows from the view; without clear, the
                    // shown goods stay as they are.
                    if (clear) {
                        fragment.goodsList.clear()
                        fragment.adapter.notifyDataSetChanged()
                    }
                    fragment.binding.refreshLayout.completeLoad()
                }
                fragment.onRequestFinished()
            } catch (e: Exception) {
                // Default value by type when no instance could be created reflectively
                val fallbackClass: KClass<*> = RootList::class
                val rootList: RootList<GoodsBean> = when (fallbackClass) {
                    Byte::class -> 0 as RootList<GoodsBean>
                    Short::class -> 0 as RootList<GoodsBean>
                    String::class -> "" as RootList<GoodsBean>
                    Int::class -> 0 as RootList<GoodsBean>
                    Long::class -> 0L as RootList<GoodsBean>
                    Float::class -> 0f as RootList<GoodsBean>
                    Double::class -> 0.0 as RootList<GoodsBean>
                    Boolean::class -> false as RootList<GoodsBean>
                    Char::class -> 'A' as RootList<GoodsBean>
                    else -> RootList<GoodsBean>()
                }
                // Unlike the try path, an empty list here never clears the existing goods, even
                // when clear is set.
                if (rootList.list != null && rootList.list!!.isNotEmpty()) {
                    if (clear) {
                        fragment.adapter.recyclerView.smoothScrollToPosition(0)
                        fragment.goodsList.clear()
                    }
                    fragment.addGoods(rootList.list)
                    if (rootList.hasNext) {
                        fragment.binding.refreshLayout.completeLoad()
                    } else {
                        fragment.binding.refreshLayout.showEmpty()
                    }
                } else {
                    fragment.binding.refreshLayout.completeLoad()
                }
                fragment.onRequestFinished()
            }
        } else {
            val rootList = result
            // A non-null result with a non-empty list is the normal page load; a null list is
            // handled like an empty one.
            if (rootList.list != null && rootList.list!!.isNotEmpty()) {
                if (clear) {
                    fragment.adapter.recyclerView.smoothScrollToPosition(0)
                    fragment.goodsList.clear()
                }
                fragment.addGoods(rootList.list)
                // hasNext picks completeLoad, which leaves further loading open, or
                // showEmpty for the last page.
                if (rootList.hasNext) {
                    fragment.binding.refreshLayout.completeLoad()
                } else {
                    fragment.binding.refreshLayout.showEmpty()
                }
            } else {
                // Clearing without new goods needs notifyDataSetChanged, because addGoods is not
                // called to refresh the adapter.
                if (clear) {
                    fragment.goodsList.clear()
                    fragment.adapter.notifyDataSetChanged()
                }
                fragment.binding.refreshLayout.completeLoad()
            }
            fragment.onRequestFinished()
        }
    }
}
