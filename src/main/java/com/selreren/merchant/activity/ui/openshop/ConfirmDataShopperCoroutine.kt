package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.user.ShopperInfoBean
import retrofit2.Call
import unnamed.LogUtils
import unnamed.SnackBarHelper
import unnamed.StringUtils
import kotlin.reflect.KClass

/**
 * Runs the shop-info request once and passes the outcome to the fragment. Every branch after the
 * request calls applyShopState when it has a value and then loadSuccess, with popUp as the end callback.
 */
class ConfirmDataShopperCoroutine(
    private val netGo: NetGo,
    private val call: Call<ShopperInfoBean>,
    private val showError: Boolean,
    private val fragment: OpenShopInfoFragment
) {
    
    suspend operator fun invoke() {
        StringUtils.appendAndLog(StringUtils.start("线程测试 1444 "), "lifecycle  进入")
        val netStick = netGo.netStick
        // On failure the fragment is told through loadError. A snackbar is added only when
        // showError is set.
        var failed = false
        val bool = netStick.request(call) { code, msg ->
            StringUtils.log(StringUtils.startChecked(msg, "msg", "lifecycle  错误", "线程测试 91"))
            failed = true
            fragment.loadError()
            val builder = StringUtils.start("TopSnackBar netGo  rootView=")
            StringUtils.logRootView(netGo, builder)
            // This null check guards the rootView!! used just below.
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
        // A null result without an error is replaced by a new ShopperInfoBean from its no-arg constructor, so
        // applyShopState still runs before loadSuccess.
        if (bool == null) {
            val kClass: KClass<*> = ShopperInfoBean::class
            try {
                LogUtils.log("线程测试 8 " + Thread.currentThread())
                fragment.applyShopState(
                    Class.forName(kClass.qualifiedName).getConstructor().newInstance() as ShopperInfoBean
                )
                
                // popUp is passed as onEnd, so the fragment closes only when loadSuccess calls it
                // back.
                fragment.loadSuccess(onEnd = ::popUpFragment)
            } catch (e: Exception) {
                // Fall back to a default value of the requested type
                val fallback = when (kClass) {
                    Byte::class -> 0 as ShopperInfoBean
                    Short::class -> 0 as ShopperInfoBean
                    String::class -> "" as ShopperInfoBean
                    Int::class -> 0 as ShopperInfoBean
                    Long::class -> 0L as ShopperInfoBean
                    Float::class -> 0f as ShopperInfoBean
                    Double::class -> 0.0 as ShopperInfoBean
                    Boolean::class -> false as ShopperInfoBean
                    Char::class -> 'A' as ShopperInfoBean
                    else -> null
                }
                if (fallback != null) fragment.applyShopState(fallback)
                
                fragment.loadSuccess(onEnd = (::popUpFragment))
            }
        } else {
            fragment.applyShopState(bool)

            fragment.loadSuccess(onEnd = (::popUpFragment))
        }
        
    }
    
    private fun popUpFragment() {
        fragment.popUp()
    }
    
}
