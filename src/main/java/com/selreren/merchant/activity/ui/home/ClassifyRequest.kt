/*
 * Appends product classification lists to a PromotionListFragment's classifyList in two forms that
 * follow the same flow: an extension function on the fragment, and a class whose invoke operator
 * is awaited with a scope. Each form suspends on netStick.request with an error callback that
 * shows a snackbar on the NetGo's rootView when its show flag is set. A returned list is appended
 * as is. A null result is replaced by a reflectively created empty ArrayList. Entries are appended
 * rather than replaced, so each call adds to whatever earlier calls left in classifyList.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.util.Log
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import retrofit2.Call
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

/**
 * Being an extension, this writes to the receiver fragment's classifyList.
 */
suspend fun PromotionListFragment.ClassifyRequest(
        netGo: NetGo, call: Call<RootData<ArrayList<ShopProductClassifyBean>>>, showSnack: Boolean, fragment: PromotionListFragment) {
    Logger2.log("线程测试 1444 lifecycle" + "  进入")
    val netCall = netGo.netStick
    // The error callback only logs and may show the snackbar. Control still continues below with a
    // null result.
    val proxy = netCall.request(call, { code, msg ->
        Logger2.log("线程测试 91" + "lifecycle  错误")
        Logger2.log("TopSnackBar netGo " + " rootView=" + netGo.rootView)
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
            val list = Class.forName(ArrayList::class.qualifiedName).getConstructor().newInstance() as ArrayList<ShopProductClassifyBean>
            // The reflected list is empty, so addAll leaves classifyList unchanged on this path.
            classifyList.addAll(list)
        } catch (e: Exception) {
            // Fall back to a default value chosen by the expected type
            val kClass: KClass<*> = ArrayList::class
            val list: ArrayList<ShopProductClassifyBean> = when (kClass) {
                Byte::class -> 0 as ArrayList<ShopProductClassifyBean>
                Short::class -> 0 as ArrayList<ShopProductClassifyBean>
                String::class -> "" as ArrayList<ShopProductClassifyBean>
                Int::class -> 0 as ArrayList<ShopProductClassifyBean>
                Long::class -> 0L as ArrayList<ShopProductClassifyBean>
                Float::class -> 0.0f as ArrayList<ShopProductClassifyBean>
                Double::class -> 0.0 as ArrayList<ShopProductClassifyBean>
                Boolean::class -> false as ArrayList<ShopProductClassifyBean>
                Char::class -> 'A' as ArrayList<ShopProductClassifyBean>
                else -> "ok" as ArrayList<ShopProductClassifyBean>
            }
            classifyList.addAll(list)
        }
    } else {
        // proxy is non-null here, and its elements are appended after any existing entries in
        // their returned order.
        classifyList.addAll(proxy)
    }
}

/**
 * The class form receives the target fragment explicitly and writes to fragment.classifyList.
 */
class ClassifyRequest constructor(private val go: NetGo, private val call: Call<RootData<ArrayList<ShopProductClassifyBean>>>,
                                  private val showError: Boolean,
                                  private val fragment: PromotionListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        val result = go.netStick.request(call) { code, msg ->
            Log.e("线程测试 91", "lifecycle  错误")
            Log.e("TopSnackBar netGo ", " rootView=" + go)
            if (showError && go.rootView != null) {
                SnackBarHelper.getInstance().show(go.rootView!!,
                    "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.log("线程测试 5 " + "lifecycle  出来")
        // The lambda appends the list; an empty list adds nothing.
        val onSuccess = { list: ArrayList<ShopProductClassifyBean> ->
            fragment.classifyList.addAll(list)
        }
        if (result == null) {
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // Without a response body, an empty instance of the response type is used
                val list = Class.forName(ArrayList::class.qualifiedName).getConstructor()
                    .newInstance() as ArrayList<ShopProductClassifyBean>
                onSuccess(list)
            } catch (e: Exception) {
                // Default value for a non-primitive response type
                onSuccess("ok" as ArrayList<ShopProductClassifyBean>)
            }
        } else {
            // A non-null result is appended through the same lambda as the null path, so both
            // paths update the fragment in the same way.
            onSuccess(result as ArrayList<ShopProductClassifyBean>)
        }
    }

}
