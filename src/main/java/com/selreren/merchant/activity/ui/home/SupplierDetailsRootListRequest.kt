/*
 * Loads one page of a supplier's goods as a RootList and merges it into
 * SupplierDetailsFragment.productList. execute routes the call through netGo.netStick.request,
 * whose error callback may show a red snackbar, then casts the payload to a nullable RootList.
 * When isRefresh is false the current items are cleared first; when it is true the page's list is
 * appended to them. The page's hasNext then chooses between completeLoad and showEmpty on the
 * refresh view. A null payload is replaced by a RootList built through its no-arg constructor and
 * handled the same way.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.Logger2
import kotlin.reflect.KClass

/**
 * isRefresh chooses between replacing and appending; showError only controls the snackbar.
 */
class SupplierDetailsRootListRequest(private val netGo: NetGo,private val call: Call<RootData<RootList<GoodsBean>>>,private val showError:Boolean,private val fragment:SupplierDetailsFragment,private val isRefresh:Boolean){

   suspend fun execute(){
       Logger2.log("线程测试 1444 lifecycle  进入")



       // Error callback: msg "busy" with code 500 gives "busy(code=500)", shown only when
       // showError is true and rootView is non-null.
       val result= netGo.netStick.request(call){code, msg ->
           Logger2.log("线程测试 91lifecycle  错误")
           Logger2.log("TopSnackBar netGo  rootView=${netGo.rootView}")
           if (showError && netGo.rootView!=null)
           SnackBarHelper.getInstance().show(
               netGo.rootView!!,
               "$msg(code=$code)",
               Color.parseColor("#dc143c"),
               0)

       } as RootList<GoodsBean>?
       Logger2.log("线程测试 5 lifecycle  出来")
       if (result!=null){
           // With isRefresh true nothing is cleared, so a 10-item page after an earlier 10-item
           // page leaves 20 items in productList.
           if (isRefresh==false){
           	fragment.productList.clear()
           }
           fragment.productList.addAll(result.list)
           // When hasNext is false, showEmpty is called even if this page just added items.
           if (result.hasNext)
           fragment.binding.refreshView.completeLoad()
           else
           fragment.binding.refreshView.showEmpty()
       }else
           try{
               Logger2.log("线程测试 8 ${Thread.currentThread()}")
               // For a null payload, a RootList is created reflectively through its public no-arg
               // constructor; if that throws, the catch branch below runs instead.
               val result=(RootList::class.java.name)
                   .let{Class.forName(it)}
                   .getConstructor()
                   .newInstance() as RootList<GoodsBean>
               if (isRefresh==false){
               	fragment.productList.clear()
               }
               fragment.productList.addAll(result.list)
               if (result.hasNext)
               fragment.binding.refreshView.completeLoad()
               else
               fragment.binding.refreshView.showEmpty()

           }catch (ex:Exception){
               // Fallback value picked by the requested type when it cannot be instantiated
               val type: KClass<*> = RootList::class
               val errData = when (type) {
                   Byte::class -> 0 as RootList<GoodsBean>
                   Short::class -> 0 as RootList<GoodsBean>
                   String::class -> "" as RootList<GoodsBean>
                   Int::class -> 0 as RootList<GoodsBean>
                   Long::class -> 0L as RootList<GoodsBean>
                   Float::class -> 0f as RootList<GoodsBean>
                   Double::class -> 0.0 as RootList<GoodsBean>
                   Boolean::class -> false as RootList<GoodsBean>
                   Char::class -> 'A' as RootList<GoodsBean>
                   else -> "ok" as RootList<GoodsBean>
               }
               if (isRefresh==false){
               	fragment.productList.clear()
               }
               fragment.productList.addAll(errData.list)
               if (errData.hasNext)
               fragment.binding.refreshView.completeLoad()
               else
               fragment.binding.refreshView.showEmpty()
           }

    }





}
