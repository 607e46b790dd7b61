/*
 * Runs one suspending request for a supplier's goods and writes the result into the owning
 * SupplierDetailsFragment. execute sends the call through netGo.netStick.request, whose error
 * callback may show a red snackbar, then casts the payload to a nullable goods list. A non-null
 * list replaces fragment.productList, ends the refresh view's load state and scrolls the recycler
 * to the top. A null result is swapped for an empty list and goes through the same steps. execute
 * must run in a coroutine, and it touches fragment.binding and fragment.adapter after the request
 * returns.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.SnackBarHelper
import unnamed.Logger2
import kotlin.reflect.KClass

/**
 * showError only controls the snackbar; failures are logged whether it is true or false.
 */
class SupplierDetailsGoodsRequest(private val netGo: NetGo,private val call: Call<RootData<ArrayList<GoodsBean>>>,private val showError:Boolean,private val fragment:SupplierDetailsFragment){

   suspend fun execute(){
       Logger2.log("线程测试 1444 lifecycle  进入")



       // The lambda is the error callback: msg "timeout" with code 504 gives the text
       // "timeout(code=504)", shown only when showError is true and netGo.rootView is set.
       val result= netGo.netStick.request(call){code, msg ->
           Logger2.log("线程测试 91lifecycle  错误")
           Logger2.log("TopSnackBar netGo  rootView=${netGo.rootView}")
           if (showError && netGo.rootView!=null)
           SnackBarHelper.getInstance().show(
               netGo.rootView!!,
               "$msg(code=$code)",
               Color.parseColor("#dc143c"),
               0)

       } as ArrayList<GoodsBean>?
       Logger2.log("线程测试 5 lifecycle  出来")
       if (result!=null){
           // Clearing before addAll leaves only this response in the list.
           fragment.productList.clear()
           fragment.productList.addAll(result)

           fragment.binding.refreshView.completeLoad()
           // The scroll is skipped for an empty list, so position 0 is requested only when an item
           // exists.
           if (! fragment.productList.isNullOrEmpty()){
           	fragment.adapter.recyclerView.scrollToPosition(0)
           }

       }else
           try{
               Logger2.log("线程测试 8 ${Thread.currentThread()}")
               // For a null result, an empty ArrayList is built through its no-arg constructor, so
               // the list is cleared and the refresh view still leaves its loading state.
               val result=(ArrayList::class.java.name)
                   .let{Class.forName(it)}
                   .getConstructor()
                   .newInstance() as ArrayList<GoodsBean>
               fragment.productList.clear()
               fragment.productList.addAll(result)

               fragment.binding.refreshView.completeLoad()
               if (! fragment.productList.isNullOrEmpty()){
               	fragment.adapter.recyclerView.scrollToPosition(0)
               }

           }catch (ex:Exception){
               // Fallback value picked by the requested type when it cannot be instantiated
               val type: KClass<*> = ArrayList::class
               val errData = when (type) {
                   Byte::class -> 0 as ArrayList<GoodsBean>
                   Short::class -> 0 as ArrayList<GoodsBean>
                   String::class -> "" as ArrayList<GoodsBean>
                   Int::class -> 0 as ArrayList<GoodsBean>
                   Long::class -> 0L as ArrayList<GoodsBean>
                   Float::class -> 0f as ArrayList<GoodsBean>
                   Double::class -> 0.0 as ArrayList<GoodsBean>
                   Boolean::class -> false as ArrayList<GoodsBean>
                   Char::class -> 'A' as ArrayList<GoodsBean>
                   else -> "ok" as ArrayList<GoodsBean>
               }
               fragment.productList.clear()
               fragment.productList.addAll(errData)

               fragment.binding.refreshView.completeLoad()
               if (! fragment.productList.isNullOrEmpty()){
               	fragment.adapter.recyclerView.scrollToPosition(0)
               }

           }

    }





}
