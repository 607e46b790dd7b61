package com.selreren.merchant.activity.ui.mine

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.TimerBundle

/**
 * Runs one verification-code request through go.netStick, then reports success to the fragment and
 * starts a resend countdown on its send-code button. The fragment's binding must be set, because
 * the timer callbacks read binding.sendCodeText directly.
 */
class SendCodeCoroutine(private val go: NetGo, private val call: Call<RootData<Any>>, private val showSnack:Boolean, private val fragment: LoginAndRegisterFragment) {
    suspend fun sendCode() {
        Logger2.log("线程测试 1444 " + "lifecycle  " + "进入")
        // On failure the lambda gets a code and message. It calls fragment.loadError() and, only
        // when showSnack is true and go.rootView is non-null, shows a crimson snack bar with text
        // such as "msg(code=500)".
        val data = go.netStick.request(call) {
                code, msg ->
            Logger2.log("线程测试 91"+"lifecycle  "+"错误")
            fragment.loadError()
            Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
            if (showSnack && go.rootView != null) {
                SnackBarHelper.getInstance().show(go.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.log("lifecycle  "+"出来")
        Logger2.log("线程测试 5 "+Thread.currentThread())
        // A null result still leads to loadSuccess and the countdown, the same as a non-null one.
        if(data==null) {
            // No payload returned: try to build a default instance before reporting success
            try {
                Logger2.log("线程测试 8 "+Thread.currentThread())
                // Builds a plain Any through its no-arg constructor and discards it. If this
                // throws, the catch block runs the same success and timer steps.
                Class.forName(Any::class.java.name).getConstructor().newInstance()
                fragment.loadSuccess(fragment.getString(R.string.hp_success))
                // setTimer gets 60 and 1000. onTick adds its minutes argument in parentheses after
                // the reget label, so a tick with minutes 42 shows that label followed by (42).
                fragment.setTimer(60,1000,object: TimerBundle.TimerCallback {
                    override fun onTick(minutes: Int, seconds: Int) {
                        // The button is disabled on every tick so it can't start another send
                        // while the countdown runs.
                        fragment.binding.sendCodeText.isEnabled = false
                        fragment.binding.sendCodeText?.text =
                            (fragment.getString(R.string.verification_code_reget) + "(" + minutes + ")")
                    }

                    override fun onFinish() {
                        // The button is re-enabled and its original label restored only when the
                        // countdown finishes.
                        fragment.binding.sendCodeText.isEnabled = true
                        fragment.binding.sendCodeText?.text =
                            fragment.getString(R.string.get_verification_code)
                    }

                })
            }catch(e:Exception){
                // Repeats the try branch, so an exception from the reflective call still ends in
                // success and the countdown.
                fragment.loadSuccess(fragment.getString(R.string.hp_success))
                fragment.setTimer(60,1000,object: TimerBundle.TimerCallback {
                    override fun onTick(minutes: Int, seconds: Int) {
                        fragment.binding.sendCodeText.isEnabled = false
                        fragment.binding.sendCodeText?.text =
                            (fragment.getString(R.string.verification_code_reget) + "(" + minutes + ")")
                    }

                    override fun onFinish() {
                        fragment.binding.sendCodeText.isEnabled = true
                        fragment.binding.sendCodeText?.text =
                            fragment.getString(R.string.get_verification_code)
                    }

                })
            }
        } else {
            // Non-null data takes the same success-and-countdown path.
            fragment.loadSuccess(fragment.getString(R.string.hp_success))
            fragment.setTimer(60,1000,object: TimerBundle.TimerCallback {
                override fun onTick(minutes: Int, seconds: Int) {
                    fragment.binding.sendCodeText.isEnabled = false
                    fragment.binding.sendCodeText?.text =
                        (fragment.getString(R.string.verification_code_reget) + "(" + minutes + ")")
                }

                override fun onFinish() {
                    fragment.binding.sendCodeText.isEnabled = true
                    fragment.binding.sendCodeText?.text =
                        fragment.getString(R.string.get_verification_code)
                }

            })
        }
    }
}
