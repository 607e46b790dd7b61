package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import retrofit2.Call
import unnamed.DebugLog
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.ViewUtils

/**
 * 更新商品分类
 */
suspend fun ProductManagerFragment.updateClassifyNotifyCoroutine(
    netGo: NetGo,
    call: Call<*>,
    showError: Boolean,
    productManagerFragment: ProductManagerFragment
) {
    Logger2.logWith(Logger2.newBuilder("线程测试 1444 "), "lifecycle  进入")
    val data = netGo.netStick.execute(
        call,
        ClassifyNotifyErrorCallback(netGo, showError)
    )

    Logger2.logBuilder(Logger2.builderAfterCheck("lifecycle  出来", "线程测试 5 "))

    // Every branch refreshes the list the same way, whatever execute returns.
    if (data == null) {
        try {
            //更新数据
            DebugLog.log("线程测试 8 " + Thread.currentThread())
            Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any
            // An IllegalStateException from the refresh is dropped, and the rows keep their old
            // look until the next bind.
            try {
                // No item data is changed here. The new classify values must already be in the
                // adapter's list for this refresh to show them.
                ViewUtils.notifyItemsChanged(productManagerFragment.adapter, "classifyName")
            } catch (e: IllegalStateException) {
                //忽略刷新列表时的状态异常
            }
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
            try {
                ViewUtils.notifyItemsChanged(productManagerFragment.adapter, "classifyName")
            } catch (e: IllegalStateException) {
                //忽略刷新列表时的状态异常
            }
        }

    } else {
        try {
            ViewUtils.notifyItemsChanged(productManagerFragment.adapter, "classifyName")
        } catch (e: IllegalStateException) {
            //忽略刷新列表时的状态异常
        }
    }
}

/**
 * Logs every error. The snack bar with msg and code appears only when showError is true and
 * rootView is non-null.
 */
private class ClassifyNotifyErrorCallback(
    private val netGo: NetGo,
    private val showError: Boolean
) : Function2<Int, String, Unit> {

    override operator fun invoke(code: Int, msg: String) {
        val builder = Logger2.nextBuilder(
            Logger2.builderChecked(msg, "msg", "lifecycle  错误", "线程测试 91"),
            "TopSnackBar netGo  rootView="
        )
        Logger2.appendNetGo(netGo, builder)

        if (showError)                 //显示错误提示
            netGo.rootView?.let { rootView ->
                SnackBarHelper.getInstance()
                    .show(rootView, Logger2.concatIntBetween(msg, "(code=", code, ')'), Color.parseColor("#dc143c"), 0)
            }
    }
}
