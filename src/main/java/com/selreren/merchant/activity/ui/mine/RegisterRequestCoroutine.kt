package com.selreren.merchant.activity.ui.mine

import android.graphics.Color
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.Logger2

/**
 * Awaits the call; on success ends the loading state and opens the custom-info screen with phone,
 * password and code. With showTip false, failures are logged but not shown.
 */
suspend inline fun LoginAndRegisterFragment.registerRequest(netGo: NetGo, call: Call<RootData<Any>>, showTip: Boolean = true, callObj : LoginAndRegisterFragment, phone:String,password:String,code:String) {
    Logger2.log("线程测试 1444 " + "lifecycle  进入")
    // The error callback calls onRequestFinished itself. The red snackbar reads as msg followed by
    // "(code=N)", and it is skipped when netGo has no root view.
    var failed = false
    val result = netGo.netStick.request(call) { code: Int, msg: String ->
        failed = true
        Logger2.log("线程测试 91" + "lifecycle  错误$msg")
        callObj.onRequestFinished()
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
    // After an error the form stays as it was; a success, with or without data, leads to the same
    // finish-and-navigate step.
    if (result == null) {
        try {
            Logger2.log("线程测试 8 "+Thread.currentThread())
            // Tries to create a default instance; on failure the catch path carries on the same way
            Class.forName(Any::class.java.name).getConstructor().newInstance()
            callObj.onRequestFinished();
            callObj.navigate(R.id.action_loginAndRegisterFragment_to_changeCustomInfoFragment, bundleOf("phone" to phone,
                "password" to password,
                "code" to code));
        }catch (e:Exception){
            callObj.onRequestFinished();
            callObj.navigate(R.id.action_loginAndRegisterFragment_to_changeCustomInfoFragment, bundleOf("phone" to phone,
                "password" to password,
                "code" to code));
        }
    } else {
        callObj.onRequestFinished();
        callObj.navigate(R.id.action_loginAndRegisterFragment_to_changeCustomInfoFragment, bundleOf("phone" to phone,
            "password" to password,
            "code" to code));
    }
}
