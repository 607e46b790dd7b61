/*
 * Runs one prepared set-URL call via the NetGo request helper and, when no error is reported,
 * stores the new URL on the holder's fragment. Calling the instance suspends until the request
 * finishes. On error it may show a snackbar on the NetGo root view and returns early. Otherwise,
 * with a null or non-null result alike, onSetUrlSuccess uses the SetUrlHolder's fragment, url and
 * dialog.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.ToastUtils

@Suppress("CanBeParameter")
class SetUrlRequest(
    private val go: NetGo,

    private val call: Call<RootData<Any>>,

    /**
     * 错误SnackBar
     */
    private val showErrorBar: Boolean,

    private val holder: SetUrlHolder,
    ) {

    suspend operator fun invoke(
    ) {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        // Flipped only inside the error lambda; read once request returns so that an error stops
        // invoke before any success step.
        var failed = false
        val result = go.netStick.request(call) { code, msg ->
            failed = true
            Logger2.log("线程测试 91" + "lifecycle  错误")
            Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
            // A snackbar appears only if showErrorBar is true and rootView is set; msg "timeout"
            // with code 500 becomes "timeout(code=500)".
            if (showErrorBar && go.rootView != null) {
                SnackBarHelper.getInstance().show(
                    go.rootView!!,
                    "$msg(code=$code)",
                    Color.parseColor("#dc143c"),
                    0,
                )
            }
        }
        Logger2.log("线程测试 5 " + "lifecycle  出来")
        if (failed) return
        // A null result with no error reported still counts as success: the try and the catch branch both end in
        // onSetUrlSuccess, so whichever branch runs, the success steps follow.
        if (result == null) {
            val resultClass = Any::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                Class.forName(resultClass.qualifiedName).getConstructor().newInstance() as Any
                onSetUrlSuccess()
            } catch (e: Exception) {
                // 无法实例化结果类型时, 使用默认值
                when (Any::class) {
                    Byte::class -> 0.toByte() as Any
                    Short::class -> 0.toShort() as Any
                    String::class -> "" as Any
                    Int::class -> 0 as Any
                    Long::class -> 0L as Any
                    Float::class -> 0.0F as Any
                    Double::class -> 0.0 as Any
                    Boolean::class -> false as Any
                    Char::class -> 'A' as Any
                }
                onSetUrlSuccess()
            }
        } else {
            onSetUrlSuccess()
        }
    }

    /**
     * Toasts the success string, writes holder.url to shopBean.website and closes the dialog, in
     * that order; the response content is not consulted.
     */
    private fun onSetUrlSuccess() {
        val fragment = holder.fragment
        ToastUtils.show(fragment.getString(R.string.set_url_success))
        holder.fragment.shopBean.website = holder.url
        holder.dialog.dismiss()
    }
}
