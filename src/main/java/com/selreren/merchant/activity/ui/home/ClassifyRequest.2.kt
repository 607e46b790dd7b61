package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.log
import kotlin.reflect.KClass

/**
 * Appends the fetched classify entries to classifyList and never clears it, so repeated calls keep
 * adding entries.
 */
suspend fun PromotionListFragment.ClassifyRequest(
        netGo: NetGo, call: Call<ArrayList<ShopProductClassifyBean>>, showSnack: Boolean, fragment: PromotionListFragment) {
    log("线程测试 1444 lifecycle" + "  进入")
    val netCall = netGo.netStick
    // The error callback shows a red snackbar with the message and code only when showSnack is
    // true and netGo has a rootView.
    val proxy = netCall.request(call, { code, msg ->
        log("线程测试 91" + "lifecycle  错误")
        log("TopSnackBar netGo " + " rootView=" + netGo.rootView)
        if (showSnack && netGo.rootView != null) {
            SnackBarHelper.getInstance().show(netGo.rootView!!,
                    "$msg(code=$code)",
                    Color.parseColor("#dc143c"), 0)
        }
    })
    log("线程测试 5 lifecycle" + "  出来")
    // When request returns null, an empty ArrayList is appended, so classifyList keeps its current
    // contents.
    if (proxy == null) {
        try {
            log("线程测试 8 " + Thread.currentThread())
            // No result: build an empty instance of the expected type by reflection
            val list = Class.forName(ArrayList::class.qualifiedName).getConstructor().newInstance() as ArrayList<ShopProductClassifyBean>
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
        // Response items go after any entries already in classifyList.
        classifyList.addAll(proxy)
    }
}
