/*
 * Checks a phone number over the network and routes the answer by the fragment's login type. The
 * call goes through netGo.netStick.request. On an error, its callback marks the attempt failed and
 * hides loading. If open_me is set and a root view exists, it also shows a snackbar with the
 * message and code. Otherwise the response reaches checkPhone, which shows an account message or
 * calls proceed with the number.
 */
package com.selreren.merchant.activity.ui.mine

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.user.CbeckPhoneBean
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.LoginType
import unnamed.SnackBarHelper
import unnamed.Logger2
import kotlin.reflect.KClass

internal suspend fun LoginAndRegisterFragment.getCodeCoroutine(netGo: NetGo, call: Call<RootData<CbeckPhoneBean>>,
                                                               open_me: Boolean, tel: String) {
    Logger2.log("线程测试 1444 ", "lifecycle  进入")
    // Set only by the error callback and read after request returns, so a reported error ends the
    // function before checkPhone runs.
    var failed = false
    val o=netGo.netStick.request(call, { code, msg ->
        failed = true
        Logger2.log(msg, "msg", "lifecycle  错误", "线程测试 91")
        dismissLoading()
        Logger2.log("TopSnackBar netGo  rootView=$netGo")

        if (open_me && netGo.rootView != null) {
            SnackBarHelper.getInstance().show((netGo.rootView)!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }}
    )
    Logger2.log("lifecycle  出来", "线程测试 5 ")
    if (failed) return
    if (o==null){
        try {
            Logger2.log("线程测试 8 "+Thread.currentThread())
            // A null response still continues: a bean built with the no-argument constructor is
            // passed on, so isDuplicate holds that constructor's value.
            val bean = Class.forName(CbeckPhoneBean::class.qualifiedName).getConstructor().newInstance() as CbeckPhoneBean
            checkPhone(bean, tel)
        } catch (e: Exception) {
            // No instance could be created: fall back to a default value for the response type
            val kClass: KClass<*> = CbeckPhoneBean::class
            val bean = when (kClass) {
                Byte::class -> 0 as CbeckPhoneBean
                Short::class -> 0 as CbeckPhoneBean
                String::class -> "" as CbeckPhoneBean
                Int::class -> 0 as CbeckPhoneBean
                Long::class -> 0L as CbeckPhoneBean
                Float::class -> 0.0f as CbeckPhoneBean
                Double::class -> 0.0 as CbeckPhoneBean
                Boolean::class -> false as CbeckPhoneBean
                Char::class -> 'A' as CbeckPhoneBean
                else -> "ok" as CbeckPhoneBean
            }
            checkPhone(bean, tel)
        }

    }else{
        checkPhone(o as CbeckPhoneBean, tel)
    }
}

private fun LoginAndRegisterFragment.checkPhone(bean: CbeckPhoneBean, tel: String) {
    // Register with an existing account and ForgetPsw with no account stop with a message; e.g.
    // Register with isDuplicate false falls through to proceed(tel).
    if (type == LoginType.Register && bean.isDuplicate) {
        dismissLoading()
        showMessage(getString(R.string.account_has_exist))
    } else if (type == LoginType.ForgetPsw && !bean.isDuplicate) {
        dismissLoading()
        showMessage(getString(R.string.account_not_exist))
    } else {
        proceed(tel)
    }
}
