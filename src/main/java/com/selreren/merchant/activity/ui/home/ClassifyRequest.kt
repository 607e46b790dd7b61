package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.util.Log
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import retrofit2.Call
import kotlinx.coroutines.CoroutineScope
import unnamed.DebugLog
import unnamed.TipsBarUtils

/**
 * Loads product categories through the given call and appends them to the fragment's classifyList.
 */
class ClassifyRequest constructor(private val go: NetGo, private val call: Call<*>,
                                  private val showError: Boolean,
                                  private val fragment: PromotionListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        DebugLog.print("线程测试 1444 " + "lifecycle  进入")
        val job = go.getJob()
        val result = job.execute(call) { code, msg ->
            Log.e("线程测试 91", "lifecycle  错误")
            Log.e("TopSnackBar netGo ", " rootView=" + go)
            // Errors show a tip bar only when showError is set and rootView is non-null. Otherwise
            // they are only logged.
            if (showError && go.rootView != null) {
                TipsBarUtils.instance().TipsBar(go.rootView!!,
                    "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        }
        DebugLog.print("线程测试 5 " + "lifecycle  出来")
        // addAll appends and this class never clears the list, so running it twice adds the same
        // categories again.
        val onSuccess = { list: ArrayList<ShopProductClassifyBean> ->
            fragment.classifyList.addAll(list)
        }
        // A null result becomes an empty list, which leaves classifyList unchanged.
        if (result == null) {
            try {
                DebugLog.print("线程测试 8 " + Thread.currentThread())
                // Without a response body, an empty instance of the response type is used
                val list = Class.forName(ArrayList::class.qualifiedName).getConstructor()
                    .newInstance() as ArrayList<ShopProductClassifyBean>
                onSuccess(list)
            } catch (e: Exception) {
                // Default value for a non-primitive response type
                onSuccess("ok" as ArrayList<ShopProductClassifyBean>)
            }
        } else {
            onSuccess(result as ArrayList<ShopProductClassifyBean>)
        }
    }

}
