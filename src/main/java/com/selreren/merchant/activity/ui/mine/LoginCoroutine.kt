/*
 * Sends a login request and, when it succeeds, reports success and continues with the login data.
 * On an error, the callback flags failure and dismisses loading. It may also show a snackbar with
 * the message and code, after which the function returns. A non-null response goes to
 * loginSuccess. A null response sends a LoginBean built through its no-argument constructor
 * instead. loginSuccess shows the success string via loadSuccess and hands it a block to run.
 */
package com.selreren.merchant.activity.ui.mine

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.SpHelper
import kotlin.reflect.KClass

internal suspend fun LoginAndRegisterFragment.loginCoroutine(netGo: NetGo, call: Call<RootData<LoginBean>>, open_me: Boolean){
    Logger2.log("线程测试 1444 ", "lifecycle  进入")
    // Only the error callback sets this; it is checked once request has returned, so an error
    // reported during the call stops loginSuccess from running.
    var failed = false
    val o=netGo.netStick.request(call, { code, msg ->
        failed = true
        Logger2.log(msg, "msg", "lifecycle  错误", "线程测试 91")
        dismissLoading()
        Logger2.log("TopSnackBar netGo  rootView=$netGo")
        if (open_me && netGo.rootView != null) {
            SnackBarHelper.getInstance().show((netGo.rootView)!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }
    }
    )
    Logger2.log("lifecycle  出来", "线程测试 5 ")
    if (failed) return
    if (o==null){
        try {
            Logger2.log("线程测试 8 "+Thread.currentThread())
            // A null response is treated as success with an empty LoginBean rather than as an
            // error.
            val bean = Class.forName(LoginBean::class.qualifiedName).getConstructor().newInstance() as LoginBean
            loginSuccess(bean)
        } catch (e: Exception) {
            // No instance could be created: fall back to a default value for the response type
            val kClass: KClass<*> = LoginBean::class
            val bean = when (kClass) {
                Byte::class -> 0 as LoginBean
                Short::class -> 0 as LoginBean
                String::class -> "" as LoginBean
                Int::class -> 0 as LoginBean
                Long::class -> 0L as LoginBean
                Float::class -> 0.0f as LoginBean
                Double::class -> 0.0 as LoginBean
                Boolean::class -> false as LoginBean
                Char::class -> 'A' as LoginBean
                else -> "ok" as LoginBean
            }
            loginSuccess(bean)
        }
    }else{
        loginSuccess(o as LoginBean)
    }
}

private fun LoginAndRegisterFragment.loginSuccess(bean: LoginBean) {
    val success=getString(R.string.login_success)
    with(this) {
        // proceed(bean) runs only if loadSuccess invokes this block, and always after isFirstLogin
        // has been stored as false.
        this@loginSuccess.loadSuccess(success) {
            SpHelper.put("isFirstLogin", false)
            proceed(bean)
        }
    }
}
