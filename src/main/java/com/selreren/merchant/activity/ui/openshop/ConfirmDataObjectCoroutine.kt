/*
 * Runs one network request through netGo's netStick and reports the outcome to an
 * OpenShopInfoFragment. The error callback marks the run as failed and calls loadError. When
 * showError is set and a root view exists, it also shows a red snackbar with the message and code.
 * A failed run returns without calling loadSuccess. Every other path, whether the result is null
 * or not, ends in loadSuccess with popUpFragment as the end callback.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import retrofit2.Call
import unnamed.LogUtils
import unnamed.SnackBarHelper
import unnamed.StringUtils
import kotlin.reflect.KClass

class ConfirmDataObjectCoroutine(
    private val netGo: NetGo,
    private val call: Call<Any>,
    private val showError: Boolean,
    private val fragment: OpenShopInfoFragment
) {
    
    suspend operator fun invoke() {
        StringUtils.appendAndLog(StringUtils.start("线程测试 1444 "), "lifecycle  进入")
        val netStick = netGo.netStick
        // Set only inside the error callback and read once request has returned.
        var failed = false
        val bool = netStick.request(call) { code, msg ->
            StringUtils.log(StringUtils.startChecked(msg, "msg", "lifecycle  错误", "线程测试 91"))
            failed = true
            fragment.loadError()
            val builder = StringUtils.start("TopSnackBar netGo  rootView=")
            StringUtils.logRootView(netGo, builder)
            if (showError && netGo.rootView != null) {
                SnackBarHelper.instance.show(
                    netGo.rootView!!,
                    StringUtils.join(msg, "(code=", code, ')'),
                    Color.parseColor("#dc143c"),
                    0
                )
            }
        }
        StringUtils.log(StringUtils.concat("lifecycle  出来", "线程测试 5 "))
        if (failed) return
        // A null result with no error still counts as success: the reflective construction and its
        // catch both go on to loadSuccess, and the result object is never passed to the fragment.
        if (bool == null) {
            val kClass: KClass<*> = Any::class
            try {
                LogUtils.log("线程测试 8 " + Thread.currentThread())
                Class.forName(kClass.qualifiedName).getConstructor().newInstance() as Any
                
                fragment.loadSuccess(onEnd = ::popUpFragment)
            } catch (e: Exception) {
                // Default value of the requested type; not used afterwards
                when (kClass) {
                    Byte::class -> 0
                    Short::class -> 0
                    String::class -> ""
                    Int::class -> 0
                    Long::class -> 0L
                    Float::class -> 0f
                    Double::class -> 0.0
                    Boolean::class -> false
                    Char::class -> 'A'
                    else -> "ok"
                }
                
                fragment.loadSuccess(onEnd = (::popUpFragment))
            }
        } else {
            fragment.loadSuccess(onEnd = (::popUpFragment))
        }
        
    }
    
    /**
     * Passed by reference as onEnd, so the fragment decides when popUp runs.
     */
    private fun popUpFragment() {
        fragment.popUp()
    }
    
}
