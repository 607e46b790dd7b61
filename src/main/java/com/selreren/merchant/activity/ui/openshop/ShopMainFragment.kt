package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import androidx.lifecycle.coroutineScope
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.CheckWebsiteBean
import com.selreren.merchant.bean.shop.ShopToken
import kotlinx.coroutines.launch
import unnamed.ApiServiceHolder
import unnamed.ClipboardUtils
import unnamed.Logger2
import unnamed.MainDispatchers
import unnamed.TopSnackBar
import unnamed.XRayBottomSheet
import kotlin.reflect.KClass

class ShopMainFragment : LoadingDefaultsFragment() {
    /**
     * Checks the website first. It continues to setWebsite only when the check does not report a
     * duplicate. Otherwise it shows set_url_fail and stops.
     */
    private suspend fun checkWebsite(fragment: ShopMainFragment, dialog: XRayBottomSheet, website: String, showError: Boolean) {
        val netGo = fragment.netGo
        Logger2.log("线程测试 1444 " + Thread.currentThread())
        Logger2.log("lifecycle  进入")
        val result = netGo.netStick.requestSuspend(
            ApiServiceHolder.getInstance().checkWebsite(
                website
            )
        ) { code1: Int, msg: String ->
            Logger2.log("lifecycle  错误")
            Logger2.log("线程测试 91" + Thread.currentThread())
            Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
            // This guard keeps the !! below from throwing. Errors appear only when the caller
            // asked for them and a root view exists.
            if (showError && netGo.rootView != null) {
                // The code is appended to the message, so msg "Timeout" with code 500 shows
                // "Timeout(code=500)".
                TopSnackBar.getInstance().show(netGo.rootView!!, msg + "(code=" + code1 + ")", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.log("lifecycle  出来")
        Logger2.log("线程测试 5 " + Thread.currentThread())
        // With no result, a bean built from its no-arg constructor stands in for it, and the same
        // duplicate check decides whether to continue.
        if (result == null) {
            val type: KClass<*> = CheckWebsiteBean::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                val created = Class.forName(type.qualifiedName).getConstructor().newInstance() as CheckWebsiteBean
                if (created.isDuplicate()) {
                    fragment.topSnackbar(fragment.getString(R.string.set_url_fail))
                } else {
                    val setUrlCall = ApiServiceHolder.getInstance().setWebsite(website)
                    // The context includes netGo.job, which becomes the parent of the launched
                    // coroutine, so cancelling that job also cancels the setWebsite call.
                    val context = MainDispatchers.get() + netGo.job
                    // If the lifecycle or its scope is null, nothing is launched and no message is
                    // shown.
                    netGo.lifecycle?.coroutineScope?.launch(context) {
                        SetUrlFallback(
                            netGo,
                            setUrlCall,
                            true,
                            dialog
                        )
                    }
                }
            } catch (throwable: Exception) {
                // Placeholder value for when the result type has no usable no-arg constructor
                val fallback: CheckWebsiteBean = when (type) {
                    Byte::class -> 0 as CheckWebsiteBean
                    Short::class -> 0 as CheckWebsiteBean
                    String::class -> "" as CheckWebsiteBean
                    Int::class -> 0 as CheckWebsiteBean
                    Long::class -> 0L as CheckWebsiteBean
                    Float::class -> 0f as CheckWebsiteBean
                    Double::class -> 0.0 as CheckWebsiteBean
                    Boolean::class -> false as CheckWebsiteBean
                    Char::class -> 'A' as CheckWebsiteBean
                    else -> "ok" as CheckWebsiteBean
                }
                if (fallback.isDuplicate()) {
                    fragment.topSnackbar(fragment.getString(R.string.set_url_fail))
                    return
                }
                val setUrlCall = ApiServiceHolder.getInstance().setWebsite(website)
                val context = MainDispatchers.get() + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    SetUrlFallback(
                        netGo,
                        setUrlCall,
                        true,
                        dialog
                    )
                }
            }
        } else {
            // A duplicate stops here, so setWebsite is never requested for it.
            if (result.isDuplicate()) {
                fragment.topSnackbar(fragment.getString(R.string.set_url_fail))
                return
            }
            val setUrlCall = ApiServiceHolder.getInstance().setWebsite(website)
            val context = MainDispatchers.get() + netGo.job
            netGo.lifecycle?.coroutineScope?.launch(context) {
                SetUrlFallback(
                    netGo,
                    setUrlCall,
                    true,
                    dialog
                )
            }
        }
    }

    /**
     * Requests a new PIN and always shows some token. If no result comes back, a default ShopToken
     * is displayed instead.
     */
    private suspend fun createPin(fragment: ShopMainFragment, showError: Boolean) {
        val netGo = fragment.netGo
        Logger2.log("线程测试 1444 " + Thread.currentThread())
        Logger2.log("lifecycle  进入")
        val result = netGo.netStick.requestSuspend(
            ApiServiceHolder.getInstance().createPin()
        ) { code1: Int, msg: String ->
            Logger2.log("lifecycle  错误")
            Logger2.log("线程测试 91" + Thread.currentThread())
            Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
            // Same guard as in checkWebsite; it keeps the !! below from throwing.
            if (showError && netGo.rootView != null) {
                TopSnackBar.getInstance().show(netGo.rootView!!, msg + "(code=" + code1 + ")", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.log("lifecycle  出来")
        Logger2.log("线程测试 5 " + Thread.currentThread())
        if (result == null) {
            val type: KClass<*> = ShopToken::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                showPin(fragment, Class.forName(type.qualifiedName).getConstructor().newInstance() as ShopToken)
            } catch (throwable: Exception) {
                // Placeholder value for when the result type has no usable no-arg constructor
                val fallback: ShopToken = when (type) {
                    Byte::class -> 0 as ShopToken
                    Short::class -> 0 as ShopToken
                    String::class -> "" as ShopToken
                    Int::class -> 0 as ShopToken
                    Long::class -> 0L as ShopToken
                    Float::class -> 0f as ShopToken
                    Double::class -> 0.0 as ShopToken
                    Boolean::class -> false as ShopToken
                    Char::class -> 'A' as ShopToken
                    else -> "ok" as ShopToken
                }
                showPin(fragment, fallback)
            }
        } else {
                showPin(fragment, result)
        }
    }



    /**
     * Both the displayed text and the copy action use result.token, so the clipboard gets exactly
     * what is shown.
     */
    private fun showPin(fragment: ShopMainFragment, result: ShopToken){
        fragment.showActionSheetDialog(
            fragment.getString(R.string.new_pin),
            result.token,
            fragment.getString(R.string.copy),
            onPositive = {
                ClipboardUtils.copyToClipboard(result.token)
            }
        )

    }


}
