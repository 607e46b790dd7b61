/*
 * Fetches shop details through NetGo's request helper and pushes the result into ShopMainFragment,
 * so run must be called from a coroutine. The error callback passed to request shows a snackbar
 * with the message and code, but only when showError is true and netGo.rootView is non-null. A
 * non-null response is stored in fragment.shopBean and shown via showShopInfoFor. A null response
 * is replaced by an empty ShopperInfoBean built by reflection, with a type-based fallback if that
 * fails.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

class GetDetailCoroutine(
    private val netGo: NetGo,
    private val call: Call<RootData<ShopperInfoBean>>,
    private val showError: Boolean,
    private val fragment: ShopMainFragment
) {

    suspend fun run() {
        Logger2.log("线程测试 1444 lifecycle  进入")
        val response = netGo.netStick.request(
            call, { code, msg ->
                Logger2.log("线程测试 91 lifecycle  错误")
                Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
                if (showError && netGo.rootView != null) {
                    SnackBarHelper.getInstance().show(
                        netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0
                    )
                }
            }
        )
        Logger2.log("线程测试 5 lifecycle  出来")

        if (response == null) {
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // This builds the bean through its public no-argument constructor, so the shop
                // view is filled from default field values. If no such constructor exists or it
                // throws, the exception is caught below.
                val bean = Class.forName(ShopperInfoBean::class.java.name).getConstructor()
                    .newInstance() as ShopperInfoBean

                fragment.shopBean = bean
                if (fragment.shopBean != null) {
                    fragment.showShopInfoFor(fragment.shopBean!!)
                }
            } catch (e: Exception) {
                // Fall back to a default value chosen by the expected type
                val type: KClass<*> = ShopperInfoBean::class
                // The type here is ShopperInfoBean, which matches none of the listed classes. So
                // the else branch yields "ok".
                val fallback: Any = when (type) {
                    Byte::class -> 0
                    Short::class -> 0
                    String::class -> ""
                    Int::class -> 0
                    Long::class -> 0L
                    Float::class -> 0.0f
                    Double::class -> 0.0
                    Boolean::class -> false
                    Char::class -> 'A'
                    else -> "ok"
                }
                // "ok" is not a ShopperInfoBean, so the safe cast gives null and the method
                // returns without touching the fragment.
                val bean = fallback as? ShopperInfoBean ?: return

                fragment.shopBean = bean
                if (fragment.shopBean != null) {
                    fragment.showShopInfoFor(fragment.shopBean!!)
                }
            }
            return
        }

        // shopBean is read back after assignment so that the non-null assertion is guarded.
        fragment.shopBean = response
        if (fragment.shopBean != null) {
            fragment.showShopInfoFor(fragment.shopBean!!)
        }
    }
}
