/*
 * Runs a prepared network call, then refreshes the product list adapter with the "profitRate"
 * payload. The call goes to netGo.netStick.request with a ProfitRateErrorCallback, which combines
 * the caller's onError with logging and an optional snack bar. This function changes no item
 * itself, so any new rate shown must already be in the list data. Each refresh is wrapped so an
 * IllegalStateException from the adapter is swallowed.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.net.INetResponse
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.notifyPayload

/**
 * 更新商品加价
 */
suspend fun ProductManagerFragment.updateProfitRateCoroutine(
    netGo: NetGo,
    call: Call<*>,
    showError: Boolean,
    productManagerFragment: ProductManagerFragment,
    onError: () -> Unit = {}
) {
    Logger2.log("线程测试 1444 lifecycle  进入")
    // onError defaults to an empty lambda, so callers that pass none get only logging and the
    // optional snack bar.
    val data = netGo.netStick.request(
        call as Call<out INetResponse<Any>>,
        ProfitRateErrorCallback(netGo, showError, onError)
    )

    Logger2.log("线程测试 5 lifecycle  出来")

    // Every branch refreshes with the "profitRate" payload, whatever execute returns; after an
    // error it shows the values onError restored.
    if (data == null) {
        try {
            //更新数据
            Logger2.log("线程测试 8 " + Thread.currentThread())
            // If this reflective construction throws, the catch block still refreshes with the
            // same payload.
            Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
            try {
                // An IllegalStateException from the adapter skips the refresh instead of
                // propagating out of this suspend function.
                productManagerFragment.adapter.notifyPayload("profitRate")
            } catch (e: IllegalStateException) {
                //忽略刷新列表时的状态异常
            }
        } catch (e: Exception) {
            //反射创建失败时按类型取默认值
            when (Any::class) {
                Byte::class -> 0.toByte()
                Short::class -> 0.toShort()
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Float::class -> 0f
                Double::class -> 0.0
                Boolean::class -> false
                Char::class -> 'A'
            }
            try {
                productManagerFragment.adapter.notifyPayload("profitRate")
            } catch (e: IllegalStateException) {
                //忽略刷新列表时的状态异常
            }
        }

    } else {
        try {
            productManagerFragment.adapter.notifyPayload("profitRate")
        } catch (e: IllegalStateException) {
            //忽略刷新列表时的状态异常
        }
    }
}

/**
 * Logs every error and runs onError. The snack bar with msg and code appears only when showError
 * is true and rootView is non-null.
 */
private class ProfitRateErrorCallback(
    private val netGo: NetGo,
    private val showError: Boolean,
    private val onError: () -> Unit
) : Function2<Int, String, Unit> {

    override operator fun invoke(code: Int, msg: String) {
        Logger2.log("线程测试 91 lifecycle  错误")
        onError()
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)

        if (showError)                 //显示错误提示
            // For msg "timeout" and code 500 the snack bar text is "timeout(code=500)".
            netGo.rootView?.let { rootView ->
                SnackBarHelper.getInstance()
                    .show(rootView, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
    }
}
