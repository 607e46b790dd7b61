package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color

import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.user.ShopperInfoBean

import retrofit2.Call

import kotlin.reflect.KClass

import unnamed.LogUtils
import unnamed.NetCall
import unnamed.SnackBarHelper
import unnamed.StringUtils

class OpenShopInfoFragment {

    /**
     * Loads the shopper details through netGo and hands fragment either the fetched bean or one
     * built as a fallback.
     */
    private class ShopperDetailLoader(
        private val netGo: NetGo,
        private val call: Call<ShopperInfoBean>,
        private val showErrorSnackBar: Boolean,
        private val fragment: OpenShopInfoFragment,
    ) {

        /**
         * Suspends while the call runs, then always assigns fragment.shopperInfoBean and fills the
         * form.
         */
        suspend fun shopperDetail() {

            StringUtils.appendText(StringUtils.builderOf("线程测试 1444 "), "lifecycle  进入")
            val netCall: NetCall = netGo.getNetStick()

            // A null result is handled below; the callback receives the error code and message.
            val data: ShopperInfoBean? = netCall.execute(call, ShopperDetailErrorCallback())
            StringUtils.flush(StringUtils.joinBuilder("lifecycle  出来", "线程测试 5 "))

            if (data == null) {
                try {
                    LogUtils.log("线程测试 8 " + Thread.currentThread())
                    // On a null result, the public no-arg constructor builds a bean with default
                    // field values, so the form is still filled instead of left untouched. A
                    // missing constructor throws and lands in the catch below.
                    val bean = Class.forName(
                        ShopperInfoBean::class.qualifiedName
                    ).getConstructor().newInstance() as ShopperInfoBean
                    // The bean is stored before the form is filled, the same order every branch
                    // keeps.
                    fragment.shopperInfoBean = bean


                    fragment.fillFormFromBean(bean)
                } catch (e: Exception) {
                    // Fallback default value picked by the bean's type
                    val beanClass: KClass<*> = ShopperInfoBean::class
                    val bean = when (beanClass) {
                        Byte::class -> 0 as ShopperInfoBean
                        Short::class -> 0 as ShopperInfoBean
                        String::class -> "" as ShopperInfoBean
                        Int::class -> 0 as ShopperInfoBean
                        Long::class -> 0L as ShopperInfoBean
                        Float::class -> 0f as ShopperInfoBean
                        Double::class -> 0.0 as ShopperInfoBean
                        Boolean::class -> false as ShopperInfoBean
                        Char::class -> 'A' as ShopperInfoBean
                        else -> "ok" as ShopperInfoBean
                    }
                    fragment.shopperInfoBean = bean

                    fragment.fillFormFromBean(bean)
                }
            } else {
                fragment.shopperInfoBean = data
                fragment.fillFormFromBean(data)
            }
        }

        /**
         * Reports a failed request. It appends msg to a builder together with netGo's state, and
         * may show it as text such as "timeout(code=500)".
         */
        private inner class ShopperDetailErrorCallback : (Int, String) -> Unit {
            override fun invoke(code: Int, msg: String) {
                val builder = StringUtils.append(
                    StringUtils.checkedBuilder(msg, "msg", "lifecycle  错误", "线程测试 91"),
                    "TopSnackBar netGo  rootView="
                )
                StringUtils.appendNetGo(netGo, builder)
                // The snack bar needs a root view to attach to. Without one, or when
                // showErrorSnackBar is false, the error only goes into the builder.
                if (showErrorSnackBar && netGo.getRootView() != null) {
                    SnackBarHelper.getInstance().show(
                        netGo.getRootView()!!,
                        StringUtils.concat(msg, "(code=", code, ')'),
                        Color.parseColor("#dc143c"),
                        0
                    )
                }
            }

        }
    }

    /**
     * Same flow as ShopperDetailLoader, with its own entry point and error callback.
     */
    private class MerchantInfoLoader(
        private val netGo: NetGo,
        private val call: Call<ShopperInfoBean>,
        private val showErrorSnackBar: Boolean,
        private val fragment: OpenShopInfoFragment,
    ) {

        suspend fun merchantInfo() {

            StringUtils.appendText(StringUtils.builderOf("线程测试 1444 "), "lifecycle  进入")
            val netCall: NetCall = netGo.getNetStick()

            val data: ShopperInfoBean? = netCall.execute(call, MerchantInfoErrorCallback())
            StringUtils.flush(StringUtils.joinBuilder("lifecycle  出来", "线程测试 5 "))


            // Same null fallback as in ShopperDetailLoader: a default-constructed bean is stored
            // first, then used to fill the form.
            if (data == null) {
                try {
                    LogUtils.log("线程测试 8 " + Thread.currentThread())
                    val bean = Class.forName(
                        ShopperInfoBean::class.qualifiedName
                    ).getConstructor().newInstance() as ShopperInfoBean
                    fragment.shopperInfoBean = bean


                    fragment.fillFormFromBean(bean)
                } catch (e: Exception) {
                    // Fallback default value picked by the bean's type
                    val beanClass: KClass<*> = ShopperInfoBean::class
                    val bean = when (beanClass) {
                        Byte::class -> 0 as ShopperInfoBean
                        Short::class -> 0 as ShopperInfoBean
                        String::class -> "" as ShopperInfoBean
                        Int::class -> 0 as ShopperInfoBean
                        Long::class -> 0L as ShopperInfoBean
                        Float::class -> 0f as ShopperInfoBean
                        Double::class -> 0.0 as ShopperInfoBean
                        Boolean::class -> false as ShopperInfoBean
                        Char::class -> 'A' as ShopperInfoBean
                        else -> "ok" as ShopperInfoBean
                    }
                    fragment.shopperInfoBean = bean

                    fragment.fillFormFromBean(bean)
                }
            } else {
                fragment.shopperInfoBean = data
                fragment.fillFormFromBean(data)
            }
        }

        private inner class MerchantInfoErrorCallback : (Int, String) -> Unit {
            override fun invoke(code: Int, msg: String) {
                val builder = StringUtils.append(
                    StringUtils.checkedBuilder(msg, "msg", "lifecycle  错误", "线程测试 91"),
                    "TopSnackBar netGo  rootView="
                )
                StringUtils.appendNetGo(netGo, builder)
                // Shown only when allowed and a root view exists.
                if (showErrorSnackBar && netGo.getRootView() != null) {
                    SnackBarHelper.getInstance().show(
                        netGo.getRootView()!!,
                        StringUtils.concat(msg, "(code=", code, ')'),
                        Color.parseColor("#dc143c"),
                        0
                    )
                }
            }

        }
    }


}
