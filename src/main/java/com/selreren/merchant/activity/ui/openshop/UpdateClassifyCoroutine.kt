/*
 * Runs a prepared network call, then writes newClassifyId into goodsList[position] and refreshes
 * that row. Errors go to a ClassifyErrorCallback, which logs the code and message and may show
 * them in a snack bar. Every branch after request returns applies the same update, so the row
 * changes whether data is null or not.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.net.INetResponse
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper

/**
 * 更新商品分类
 */
suspend fun ProductManagerFragment.updateClassifyCoroutine(
    netGo: NetGo,
    call: Call<*>,
    showError: Boolean,
    productManagerFragment: ProductManagerFragment,
    newClassifyId: String,
    position: Int
) {
    Logger2.log("线程测试 1444 lifecycle  进入")
    // The cast is unchecked because of generic erasure, so the response type is not verified at
    // this point.
    val data = netGo.netStick.request(
        call as Call<out INetResponse<Any>>,
        ClassifyErrorCallback(netGo, showError)
    )

    Logger2.log("线程测试 5 lifecycle  出来")

    if (data == null) {
        try {
            //更新数据
            Logger2.log("线程测试 8 " + Thread.currentThread())
            // If this reflective construction throws, the catch block applies the same update, so
            // the row changes either way.
            Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
            // position must be a valid index of goodsList, and the adapter must use the same index
            // for that row.
            val goodsBean = productManagerFragment.goodsList[position]
            goodsBean.childClassifyId = newClassifyId
            // The "classifyName" payload lets an adapter that reads payloads redraw only the
            // classification part of this row.
            productManagerFragment.adapter.notifyItemChanged(position, "classifyName")
        } catch (e: Exception) {
            //反射创建失败时按类型取默认值
            when (Any::class) {
                Byte::class -> 0.toByte()
                Short::class -> 0.toShort()
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Float::class -> 0f
                Double::class -> 0.0
                Boolean::class -> false
                Char::class -> 'A'
            }
            val goodsBean = productManagerFragment.goodsList[position]
            goodsBean.childClassifyId = newClassifyId
            productManagerFragment.adapter.notifyItemChanged(position, "classifyName")
        }

    } else {
        val goodsBean = productManagerFragment.goodsList[position]
        goodsBean.childClassifyId = newClassifyId
        productManagerFragment.adapter.notifyItemChanged(position, "classifyName")
    }
}

private class ClassifyErrorCallback(
    private val netGo: NetGo,
    private val showError: Boolean
) : Function2<Int, String, Unit> {

    override operator fun invoke(code: Int, msg: String) {
        Logger2.log("线程测试 91 lifecycle  错误")
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)

        // With showError false or rootView null the error is only logged; for msg "timeout" and
        // code 500 the snack bar reads "timeout(code=500)".
        if (showError)                 //显示错误提示
            netGo.rootView?.let { rootView ->
                SnackBarHelper.getInstance()
                    .show(rootView, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
    }
}
