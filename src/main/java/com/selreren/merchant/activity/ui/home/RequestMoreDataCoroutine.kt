/*
 * Runs a goods-list request through netGo's netStick inside a coroutine, shows a red snackbar for
 * request errors when asked, and passes the resulting list to the given CommodityPageFragment.
 * Unless append is true, the fragment's fragmentList is cleared first. setFragment then adds the
 * pages, the adapter is notified and the view pager returns to the fragment's position. A null
 * result is replaced by a RootList built through reflection.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

/**
 * append=false replaces the existing pages, while true keeps them and adds the new ones after
 * them.
 */
suspend inline fun CommodityPageFragment.Companion._requestMoreDataCoroutine(netGo: NetGo, call : Call<RootData<RootList<GoodsBean>>>, showError : Boolean,fragment:CommodityPageFragment,append : Boolean ) {

    Logger2.log("线程测试 1444 " + "lifecycle  进入")

    netGo.netStick.request(call) { code: Int, msg: String ->
        //在此处做错误提示

        Logger2.log("线程测试 91" + "lifecycle  错误" + "msg" + msg)
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)

        // The snackbar needs a root view, so with showError false or no rootView the error is only
        // logged.
        if (showError && netGo.rootView != null) {
            SnackBarHelper.getInstance().show(
                netGo.rootView!!,
                "$msg(code=$code)",
                Color.parseColor("#dc143c"),
                0
            )
        }
    }
        .also {
            Logger2.log("lifecycle  出来" + "线程测试 5 " + Thread.currentThread())
        }
        .also { me ->

            if (me == null) {
                try {

                    Logger2.log("线程测试 8 ${Thread.currentThread()}")

                    // Uses RootList's public no-argument constructor, and any exception from the
                    // lookup or the constructor goes to the catch below.
                    val realBean = Class.forName(RootList::class.qualifiedName).getConstructor().newInstance() as RootList<GoodsBean>
                    fragment.apply {
                        if (!append) {
                            fragmentList.clear()
                        }
                        setFragment(realBean.list)
                        viewAdapter.notifyDataSetChanged()
                        binding.viewPager.currentItem = position
                    }

                } catch (e: Exception) {
                    // No usable response: fall back to a default value for the result type
                    val realBean: RootList<GoodsBean>? = when (RootList::class as KClass<*>) {
                        // RootList matches none of these classes, so the else branch gives "ok",
                        // the safe cast gives null and setFragment is skipped below.
                        Byte::class -> 0
                        Short::class -> 0
                        Int::class -> 0
                        Long::class -> 0.toLong()
                        Float::class -> 0.0f
                        Double::class -> 0.0
                        String::class -> ""
                        Boolean::class -> false
                        Char::class -> '\u0041'
                        else -> "ok"
                    } as? RootList<GoodsBean>
                    fragment.apply {

                        if (!append) {
                            fragmentList.clear()
                        }

                        realBean?.let { setFragment(it.list) }
                        // Runs even when nothing was added, so a call with append=false still
                        // shows the cleared list.
                        viewAdapter.notifyDataSetChanged()
                        binding.viewPager.currentItem = position
                    }
                }

            } else {

                fragment.apply {

                    if (!append) {
                        fragmentList.clear()
                    }

                    setFragment(me.list)
                    viewAdapter.notifyDataSetChanged()
                    binding.viewPager.currentItem = position
                }

            }
        }

}
