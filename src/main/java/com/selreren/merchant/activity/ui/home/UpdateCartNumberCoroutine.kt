/*
 * Loads the merchant's cart through a NetGo request and pushes the first cart product into the
 * supplier details fragment, updating its cart data, the count badge and the item display numbers.
 * invoke suspends on go.netStick.request, and errors go to a callback that can show a snackbar.
 * The item count is written into a shared Ref.IntRef, so the caller reads the new count once
 * invoke returns.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.view.View
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import unnamed.BadgeHelper
import unnamed.Logger2
import unnamed.SnackBarHelper

/**
 * itemCount is owned by the caller and overwritten on every applyList; isFirst is only passed
 * through to updateItemShowNumber.
 */
class UpdateCartNumberCoroutine (private val go: NetGo, private val call: Call<RootData<ArrayList<CartProduct>>>, private val showError:Boolean, private val fragment: SupplierDetailsFragment, private val itemCount:Ref.IntRef, private val isFirst:Boolean)
{

    suspend operator fun invoke(viewModelScope: CoroutineScope)
    {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        val result =  go.netStick.request(call) { code: Int, msg: String ->
            Logger2.log("线程测试 91" + "lifecycle  错误" + "msg" + msg)
            Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
            // Errors surface only when showError is set and a root view exists; the code is
            // appended to the message, e.g. code 500 shows "msg(code=500)" in crimson.
            if (showError && go.rootView != null) {
                SnackBarHelper //弹窗
                    .getInstance()
                    .show(go.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"),0 )
            }
        }
        Logger2.log("lifecycle  出来" + "线程测试 5 ")
        // A null result is handled like an empty cart: an empty list built through the no-argument
        // ArrayList constructor goes to applyList.
        if(result == null){
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread());
                val list = Class.forName(ArrayList::class.qualifiedName).getConstructor().newInstance() as ArrayList<CartProduct>
                applyList(list)
            } catch (e: Exception) {
                // Fallback default value chosen by the result type
                val type: KClass<*> = ArrayList::class
                val list = when (type) {
                    Byte::class -> 0 as ArrayList<CartProduct>
                    Short::class -> 0 as ArrayList<CartProduct>
                    String::class -> "" as ArrayList<CartProduct>
                    Int::class -> 0 as ArrayList<CartProduct>
                    Long::class -> 0L as ArrayList<CartProduct>
                    Float::class -> 0.0f as ArrayList<CartProduct>
                    Double::class -> 0.0 as ArrayList<CartProduct>
                    Boolean::class -> false as ArrayList<CartProduct>
                    Char::class -> 'A' as ArrayList<CartProduct>
                    else -> "ok" as ArrayList<CartProduct>
                }
                applyList(list)
            }
        } else {
            applyList(result!!)
        }
    }

    /**
     * Only the first cart product is used; any later entries are ignored.
     */
    private fun applyList(list:ArrayList<CartProduct>)
    {
        if(list.isNotEmpty()){
            fragment.cartData.setValue(list[0])
            // The badge counts that product's item entries, e.g. three items give a badge of 3.
            itemCount.element = list[0].items.size
            BadgeHelper.setBadge(itemCount.element,fragment.binding.cartNumber);
            fragment.updateItemShowNumber(list[0],isFirst)
        }else{
            // An empty list resets the cart data to null and hides the badge; itemCount is reset
            // to zero.
            itemCount.element = 0
            fragment.cartData.setValue(null)
            fragment.updateItemShowNumber(null,isFirst)
            fragment.binding.cartNumber.visibility = View.GONE
        }
    }
}
