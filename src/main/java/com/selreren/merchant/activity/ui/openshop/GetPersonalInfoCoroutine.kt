/*
 * Fetches the user's personal info through NetGo's request helper and shows the avatar in
 * ShopMainFragment's useravator view. The request's error callback shows a snackbar of message and
 * code only when showError is true and netGo.rootView is non-null. Every path ends in the same
 * choice. A null avatar sets the default drawable, otherwise ImageLoader loads the avatar into the
 * view. Only the source of the UserInfo differs: the response, a reflectively built empty
 * instance, or a type-based fallback.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.login.UserInfo
import com.selreren.merchant.bean.RootData
import retrofit2.Call
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

class GetPersonalInfoCoroutine(
    private val netGo: NetGo,
    private val call:  Call<RootData<UserInfo>>,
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
                // This creates UserInfo through its public no-argument constructor, so the avatar
                // is whatever that constructor leaves. Any failure, such as a missing constructor,
                // drops into the catch block.
                val userInfo = Class.forName(UserInfo::class.java.name).getConstructor()
                    .newInstance() as UserInfo
                if (userInfo.avatar == null) {
                    fragment.binding.useravator.setImageResource(R.drawable.ic_default_avator)
                } else {
                    ImageLoader.load(
                        userInfo.avatar,
                        fragment.binding.useravator
                    )
                }
            } catch (e: Exception) {
                // Fall back to a default value chosen by the expected type
                val type: KClass<*> = UserInfo::class
                // UserInfo matches none of these classes, so the else branch yields "ok".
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
                // "ok" is not a UserInfo, so the safe cast gives null. The null-safe check below
                // then sets the default drawable.
                val userInfo = fallback as? UserInfo
                if (userInfo?.avatar == null) {
                    fragment.binding.useravator.setImageResource(R.drawable.ic_default_avator)
                } else {
                    // Reaching here means userInfo and its avatar are both non-null, which lets
                    // avatar be passed without a null check.
                    ImageLoader.load(
                        userInfo.avatar,
                        fragment.binding.useravator
                    )
                }
            }
        } else {
            if (response.avatar == null) {
                fragment.binding.useravator.setImageResource(R.drawable.ic_default_avator)
            } else {
                ImageLoader.load(
                    response.avatar,
                    fragment.binding.useravator
                )
            }
        }
    }
}
