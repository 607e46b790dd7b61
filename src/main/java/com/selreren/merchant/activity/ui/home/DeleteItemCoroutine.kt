/*
 * Sends a request that removes the current item from the cart and applies its outcome to a
 * ProductDetailFragment. netGo.netStick runs the call, and its error callback flags failure and
 * can show a red top snackbar. After a non-null result, or a null result with no error, the
 * subtract button is re-enabled and the SKU count is reset to zero. The price and cart are then
 * reloaded. After an error, only the subtract button is re-enabled.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.selreren.merchant.bean.RootData
import com.zalnetro.hyperpiercer.network.NetGo
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

// 删除购物车项协程
class DeleteItemCoroutine(
    private val netGo: NetGo,
    private val call: Call<RootData<Any>>,
    private val showError: Boolean,
    private val fragment: ProductDetailFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        var failed = false
        // failed is set only inside this error callback, so a null result can be told apart from a
        // null result caused by an error.
        val result = netGo.netStick.request(call) { code, msg ->
            failed = true
            Logger2.log("线程测试 91" + "lifecycle  错误" + "msg" + msg)
            Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)

            // The error text appears on screen only when showError is true and rootView exists,
            // and it shows the message followed by "(code=N)".
            if (showError && netGo.rootView != null) {
                SnackBarHelper.getInstance().show(netGo.rootView!!,
                    msg + "(code=$code)", Color.parseColor("#dc143c"),0); // 显示顶部提示
            }
        }
        Logger2.log("lifecycle  出来" + "线程测试 5 ")

        // Any non-null body counts as success, since the result is neither cast nor read here.
        if (result != null) {
            fragment.binding.sub.isEnabled = true
            // The count is set to 0 rather than decreased, so a SKU showing 4 shows 0 afterwards.
            fragment.currentSku.count = 0
            fragment.binding.number.text = fragment.currentSku.count.toString()
            // 重新加载购物车
            fragment.refreshPrice()
            fragment.loadCartItems(false)
        }
        else if (failed) {
            // After an error nothing but the subtract button changes, so the shown count stays as
            // it was.
            fragment.binding.sub.isEnabled = true
        }
        else {
            // 返回为空时通过反射创建默认对象
            val type: KClass<*> = Any::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // The updates after this line run only if the reflective construction returns.
                // Otherwise the catch block ends with the same reset and reloads.
                Class.forName(type.qualifiedName).getConstructor().newInstance() as Any
                fragment.binding.sub.isEnabled = true
                fragment.currentSku.count = 0
                fragment.binding.number.text = fragment.currentSku.count.toString()
                fragment.refreshPrice()
                fragment.loadCartItems(false)
            } catch (e: Exception) {
                // 创建失败时按类型取默认值
                val fallbackType: KClass<*> = Any::class
                when (fallbackType) {
                    Byte::class -> 0 as Any
                    Short::class -> 0 as Any
                    String::class -> "" as Any
                    Int::class -> 0 as Any
                    Long::class -> 0L as Any
                    Float::class -> 0.0f as Any
                    Double::class -> 0.0 as Any
                    Boolean::class -> false as Any
                    Char::class -> 'A' as Any
                    else -> "ok" as Any
                }
                fragment.binding.sub.isEnabled = true
                fragment.currentSku.count = 0
                fragment.binding.number.text = fragment.currentSku.count.toString()
                fragment.refreshPrice()
                fragment.loadCartItems(false)
            }
        }

    }
}
