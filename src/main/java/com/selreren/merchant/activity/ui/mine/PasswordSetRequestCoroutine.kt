package com.selreren.merchant.activity.ui.mine

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.Logger2

/**
 * Awaits the call. A success, with or without data, ends with the passwordSetSuccessfully
 * message and onPasswordSetFinished; an error leaves the form as it was.
 */
suspend inline fun LoginAndRegisterFragment.passwordSetRequest(netGo: NetGo, call: Call<RootData<Any>>, showTip: Boolean = true, fragment: LoginAndRegisterFragment) {
    Logger2.log("线程测试 1444 " + "lifecycle  进入")
    // Failures end the loading state here. When showTip is true and a root view exists, msg and
    // its code are shown in a red snackbar.
    var failed = false
    val result = netGo.netStick.request(call) { code: Int, msg: String ->
        failed = true
        Logger2.log("线程测试 91" + "lifecycle  错误$msg")
        fragment.onRequestFinished()
        Logger2.d("TopSnackBar netGo " + " rootView=${netGo.rootView}}")
        if(showTip){
            val rootView=netGo.rootView;
            if(rootView!=null){
                    SnackBarHelper.getInstance().show(rootView,"${msg}(code=$code)",Color.parseColor("#dc143c"), 0);

            }
        }
    }
    Logger2.log("线程测试 5 " + "lifecycle  出来")
    if (failed) return
    // Every branch passes onPasswordSetFinished as the loadSuccess callback rather than calling it
    // directly.
    if (result == null) {
        try {
            Logger2.log("线程测试 8 "+Thread.currentThread())
            // Tries to create a default instance; on failure the catch path carries on the same way
            Class.forName(Any::class.java.name).getConstructor().newInstance()
            fragment.loadSuccess(fragment.getString(R.string.passwordSetSuccessfully)) {
                fragment.onPasswordSetFinished()
            }
        }catch (e:Exception){
            fragment.loadSuccess(fragment.getString(R.string.passwordSetSuccessfully)) {
                fragment.onPasswordSetFinished()
            }
        }
    } else {
        fragment.loadSuccess(fragment.getString(R.string.passwordSetSuccessfully)) {
            fragment.onPasswordSetFinished()
        }
    }
}
