/*
 * Sends an add-to-cart request and applies its outcome to a ProductDetailFragment. The request
 * goes through netGo.netStick, whose error callback marks the call as failed and can show a red
 * top snackbar. After a non-null result, or a null result with no error, the add button is
 * re-enabled and the current SKU count grows by count. The number label is then updated and the
 * cart and price are reloaded. After an error, only the button is re-enabled.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

// 追加购物车协程
class AddToCartCoroutine(
    private val netGo: NetGo,
    private val call: Call<RootData<CartProduct>>,
    private val showError: Boolean,
    private val fragment: ProductDetailFragment,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        var failed = false
        // The error callback leaves only the failed flag behind, and that flag is how the branches
        // below tell a null result after an error from a null result with no error.
        val result = netGo.netStick.request(call) { code, msg ->
            failed = true
            Logger2.log("线程测试 91" + "lifecycle  错误" + "msg" + msg)
            Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)

            // The snackbar needs both showError and a non-null rootView. Otherwise the error is
            // only logged. For example, msg "out of stock" with code 3 shows "out of
            // stock(code=3)".
            if (showError && netGo.rootView != null) {
                SnackBarHelper.getInstance().show(netGo.rootView!!,
                    msg + "(code=$code)", Color.parseColor("#dc143c"),0); // 显示顶部提示
            }
        }
        Logger2.log("lifecycle  出来" + "线程测试 5 ")

        if (result != null) {
            result as CartProduct
            fragment.binding.add.isEnabled = true
            // The requested count is added to the SKU's local count. A count of 2 with count 3
            // shows 5 in the number label.
            fragment.currentSku.count += count
            fragment.binding.number.text = fragment.currentSku.count.toString()
            // 重新加载购物车
            fragment.loadCartItems(false)
            fragment.refreshPrice()
        }
        else if (failed) {
            // On an error the SKU count, label and cart stay unchanged, and only the add button is
            // enabled again.
            fragment.binding.add.isEnabled = true
        }
        else {
            // 返回为空时通过反射创建默认对象
            val type: KClass<*> = CartProduct::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // The updates after this line run only if the reflective no-arg construction
                // returns. If it throws, control moves to the catch block, which ends with the
                // same updates.
                Class.forName(type.qualifiedName).getConstructor().newInstance() as CartProduct
                fragment.binding.add.isEnabled = true
                fragment.currentSku.count += count
                fragment.binding.number.text = fragment.currentSku.count.toString()
                fragment.loadCartItems(false)
                fragment.refreshPrice()
            } catch (e: Exception) {
                // 创建失败时按类型取默认值
                val fallbackType: KClass<*> = CartProduct::class
                when (fallbackType) {
                    Byte::class -> 0 as CartProduct
                    Short::class -> 0 as CartProduct
                    String::class -> "" as CartProduct
                    Int::class -> 0 as CartProduct
                    Long::class -> 0L as CartProduct
                    Float::class -> 0.0f as CartProduct
                    Double::class -> 0.0 as CartProduct
                    Boolean::class -> false as CartProduct
                    Char::class -> 'A' as CartProduct
                    else -> "ok" as CartProduct
                }
                fragment.binding.add.isEnabled = true
                fragment.currentSku.count += count
                fragment.binding.number.text = fragment.currentSku.count.toString()
                fragment.loadCartItems(false)
                fragment.refreshPrice()
            }
        }
    }
}
