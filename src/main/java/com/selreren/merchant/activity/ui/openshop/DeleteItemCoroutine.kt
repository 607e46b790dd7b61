/*
 * Sends a delete request through the NetGo's netStick and then refreshes the
 * ProductManagerFragment's product list. The error callback sets a local failed flag, calls the
 * fragment's loadError and, when showError is set and go.rootView exists, shows a red snackbar.
 * After request returns, that flag decides whether the success steps run.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import android.view.View
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.net.INetResponse
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper

/**
 * 删除商品后刷新列表
 */
suspend fun deleteItemCoroutine(go: NetGo, call: Call<*>?, showError: Boolean, fragment: ProductManagerFragment) {
    Logger2.log("线程测试 1444 lifecycle  进入")
    // Only the error lambda writes this flag, and it is checked after request returns to skip the
    // success steps.
    var failed = false
    val result = go.netStick.request(call as Call<out INetResponse<Any>>) { code, msg ->
        failed = true
        Logger2.log("线程测试 91 lifecycle  错误")
        fragment.loadError()
        Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
        if (showError && go.rootView != null) {
            val rootView: View = go.rootView!!
            SnackBarHelper.getInstance().show(rootView, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }
    }
    Logger2.log("线程测试 5 lifecycle  出来")

    // Page is reset to 0 before request(), so the refreshed list loads from the first page; batch
    // mode is then turned off and the deleted entries are removed.
    fun onSuccess() {
        fragment.loadSuccess()
        fragment.page=0
        fragment.request()
        fragment.isBatch.value = false
        fragment.removeHasDeleteItem()
    }

    // A failed request stops here; otherwise every branch below ends in onSuccess, so a null
    // result still counts as a completed delete.
    if (failed) return
    if (result == null) {
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
            onSuccess()
        } catch (e: Exception) {
            // 无法创建实例时按类型取默认值
            when (Any::class) {
                Byte::class -> 0 as Any
                Short::class -> 0 as Any
                String::class -> "" as Any
                Int::class -> 0 as Any
                Long::class -> 0L as Any
                Float::class -> 0F as Any
                Double::class -> 0.0 as Any
                Boolean::class -> false as Any
                Char::class -> 'A' as Any
                else -> "ok" as Any
            }
            onSuccess()
        }
    } else {
        onSuccess()
    }

}
