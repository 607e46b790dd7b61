/*
 * Sends a request after a quantity decrease and then applies that decrease to the
 * ProductDetailFragment. An error callback sets a local failed flag and can show a red snackbar
 * when showError is true and rootView is set. After the request, failed and whether the result is
 * null pick one of three branches. On failure only the sub button is re-enabled. In the other
 * branches the button is re-enabled, currentSku.count drops by amount, the number label is
 * rewritten, refreshPrice runs, and then loadCartItems(false) runs.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.selreren.merchant.bean.RootData
import com.zalnetro.hyperpiercer.network.NetGo
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

suspend fun subItemRequest(
    netGo: NetGo,
    call: Call<RootData<Int>>,
    showError: Boolean,
    fragment: ProductDetailFragment,
    amount: Int
){
    Logger2.log("线程测试 1444 lifecycle  进入")
    // The returned Int is never read. After an error only sub is re-enabled; otherwise only whether
    // it is null picks the branch, and every such branch applies the same local update.
    var failed = false
    // failed is captured by this lambda and is read only after request returns.
    val data1 = netGo.netStick.request(call){ code, msg ->
        failed = true
        Logger2.log("线程测试 91 msg $msg  lifecycle  错误")
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
        // The same guard as in productRequest keeps the !! on rootView from failing. The text
        // shown is msg followed by "(code=N)".
        if (showError && netGo.rootView != null) {
            SnackBarHelper.getInstance().show(
                netGo.rootView!!,
                msg + "(code=${code})",
                Color.parseColor("#dc143c"),
                0
            )
        }
    }
    Logger2.log("线程测试 5 lifecycle  出来")
    if(failed){
        // Count and label are left alone, so the shown quantity stays at its value from before the
        // request.
        fragment.binding.sub.isEnabled = true
    }else if(data1 == null){
        try {

            Logger2.log("线程测试 8 ${Thread.currentThread()}")

            // human is built only through the reflective no-arg constructor and is not read
            // afterwards.
            val human = Class.forName(Int::class.qualifiedName).getConstructor().newInstance() as Int
            fragment.binding.sub.isEnabled = true
            // For example, count 3 with amount 1 becomes 2, and number shows "2". No lower bound
            // is applied to count here.
            fragment.currentSku.count = fragment.currentSku.count - amount
            fragment.binding.number.text=fragment.currentSku.count.toString()
                fragment.refreshPrice()
                fragment.loadCartItems(false)

        } catch (e: Exception) {
            // Fall back to a default value picked by the expected type
            val type: KClass<*> = Int::class
            // type is always Int::class, so the Int branch is the one that matches and yields 0.
            val human = when (type) {
                Byte::class -> 0
                Short::class -> 0
                String::class -> "" as Int
                Int::class -> 0
                Long::class -> 0L as Int
                Float::class -> 0.0f as Int
                Double::class -> 0.0 as Int
                Boolean::class -> false as Int
                Char::class -> 'A' as Int
                else -> "ok" as Int
            }

                fragment.binding.sub.isEnabled = true
                fragment.currentSku.count = fragment.currentSku.count - amount
                fragment.binding.number.text=fragment.currentSku.count.toString()
                fragment.refreshPrice()
                fragment.loadCartItems(false)

        }
    }else{
        val bean = data1
        // This non-null result repeats the null-path update exactly. Keep all three copies in step
        // when the update changes.
        fragment.binding.sub.isEnabled = true
        fragment.currentSku.count=fragment.currentSku.count-amount
        fragment.binding.number.text=fragment.currentSku.count.toString()
        fragment.refreshPrice()
        fragment.loadCartItems(false)
    }

}
