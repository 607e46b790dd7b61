package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.LogUtils
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

    /**
     * 请求更多商品并刷新页面；请求结果为空时改用 ArrayList 的默认实例。
     *
     */
    suspend fun requestMoreGoods(go: NetGo, call: Call<*>, showTip: Boolean, jdFragment: CommodityPageFragment, isRefresh: Boolean) {


        LogUtils.log("线程测试 1444 " + "lifecycle  进入")

        // Shows the error only when showTip is set and rootView is non-null; otherwise the failure
        // is only logged.
        val callback: (code: Int, msg: String) -> Unit = fun(code: Int, msg: String) {
            LogUtils.log(msg + "线程测试 91" + "lifecycle  错误")
            LogUtils.log("TopSnackBar netGo  rootView=" + go.rootView)
            if (showTip && go.rootView != null) {

                SnackBarHelper.getInstance().show(go.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"),0)

            }

        }
        // A null result is not passed on; the branch below substitutes an empty list instead.
        var result  =   go.netStick.requestNetCoroutine(call,callback)

        LogUtils.log("lifecycle  出来" + "线程测试 5 ")

        fun showGoods(list: ArrayList<GoodsBean>) {
            // fragmentList is cleared only when isRefresh is false; on a refresh the existing
            // fragments stay and the new list is applied on top.
            if (!isRefresh) {
                jdFragment.fragmentList.clear()
            }
            jdFragment.applyProductList(list)

            jdFragment.viewAdapter.refresh()

            // Re-selects the stored position after the adapter refresh.
            jdFragment.binding.viewPager.setCurrentItem(jdFragment.position)
        }

        if (result== null){
            val kClass: KClass<*> = ArrayList::class
            try {
                LogUtils.log("线程测试 8 " + Thread.currentThread())
                // Uses the no-arg constructor, so showGoods receives an empty list.
                val list = Class.forName(kClass.qualifiedName).getConstructor().newInstance() as ArrayList<GoodsBean>
                showGoods(list)
            } catch (e: Exception) {
                // 无法反射创建实例时，按类型取默认值
                val type: KClass<*> = ArrayList::class
                val list = if (type == Byte::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == Short::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == String::class) {
                    "" as ArrayList<GoodsBean>
                } else if (type == Int::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == Long::class) {
                    0L as ArrayList<GoodsBean>
                } else if (type == Float::class) {
                    0.0f as ArrayList<GoodsBean>
                } else if (type == Double::class) {
                    0.0 as ArrayList<GoodsBean>
                } else if (type == Boolean::class) {
                    false as ArrayList<GoodsBean>
                } else if (type == Char::class) {
                    'A' as ArrayList<GoodsBean>
                } else {
                    "ok" as ArrayList<GoodsBean>
                }
                showGoods(list)
            }
        }else{
            // Unchecked cast: the element type is not verified at runtime.
            showGoods(result as ArrayList<GoodsBean>)

        }




    }
