/*
 * Fetches a cart product list through the NetGo's netStick and hands the outcome to a
 * PromotionListFragment. invoke suspends on the request and passes in an error callback that can
 * show a snackbar. A null result is replaced with an empty ArrayList built by reflection. Either
 * list then goes through one success lambda, which updates the fragment's cart data, its
 * item-count display and the tocart label.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.util.Log
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import retrofit2.Call
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2
import unnamed.SnackBarHelper

class CartRequest constructor(private val go: NetGo, private val call: Call<RootData<ArrayList<CartProduct>>>,
                              private val showError: Boolean,
                              private val fragment: PromotionListFragment, private val refresh: Boolean) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        // The callback receives the failure code and message, for example "timeout(code=504)". It
        // shows a snackbar only when showError is set and go.rootView is non-null.
        val result = go.netStick.request(call) { code, msg ->
            Log.e("线程测试 91", "lifecycle  错误")
            Log.e("TopSnackBar netGo ", " rootView=" + go)
            if (showError && go.rootView != null) {
                SnackBarHelper.getInstance().show(go.rootView!!,
                    "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.log("线程测试 5 " + "lifecycle  出来")
        // Only the first cart in the list is used. An empty list leaves i at 0, so the label reads
        // "<cart>(0)". A first cart holding 3 items gives "<cart>(3)".
        val onSuccess = { list: ArrayList<CartProduct> ->
            var i = 0
            if (list.isEmpty()) {
                // Null signals that no cart exists, and refresh is passed through unchanged.
                fragment.updateItemShowNumber(null, refresh)
            } else {
                fragment.cartData.value = list[0]
                i = list[0].items.size
                fragment.updateItemShowNumber(list[0], refresh)
            }
            fragment.binding.tocart.text = "${fragment.getString(R.string.cart)}($i)"
        }
        if (result == null) {
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                // Without a response body, an empty instance of the response type is used
                val list = Class.forName(ArrayList::class.qualifiedName).getConstructor()
                    .newInstance() as ArrayList<CartProduct>
                onSuccess(list)
            } catch (e: Exception) {
                // Default value for a non-primitive response type
                onSuccess("ok" as ArrayList<CartProduct>)
            }
        } else {
            onSuccess(result as ArrayList<CartProduct>)
        }
    }

}
