/*
 * Loads one page of goods through netStick.request and merges it into a fragment's productList,
 * then sets the refresh view to completeLoad or showEmpty by hasNext. A non-null result is used as
 * the page; a null result is replaced by a RootList made through its no-arg constructor. The
 * request's callback gets a code and message, logs them and, if showError is set and a rootView
 * exists, shows both in a snack bar. The class serves SupplierDetailsFragment; the extension
 * function does the same for PromotionListFragment and also calls dismissLoading on each path.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.SnackBarHelper
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2

/**
 * go supplies netStick and rootView, fragment owns productList and binding; clearFirst false drops
 * the previous items before adding, true appends to them.
 */
class RequestDataCoroutine(private val go: NetGo, private val call: Call<RootData<RootList<GoodsBean>>>, private val showError:Boolean , private val fragment: SupplierDetailsFragment, private val clearFirst:Boolean)
{

    suspend operator fun invoke(viewModelScope: CoroutineScope)
    {
        Logger2.log("线程测试 1444 " + "lifecycle  进入")
        // request suspends until it returns the page or null; the lambda only reports the code and
        // message it is given.
        val result = go.netStick.request(call) { code: Int, msg: String ->
            Logger2.log("线程测试 91" + "lifecycle  错误" + "msg" + msg)
            Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
            // Both checks guard the rootView!! below; with showError false nothing is shown.
            if (showError && go.rootView != null) {
                SnackBarHelper //弹窗
                    .getInstance()
                    .show(go.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"),0 )
            }
        }
        Logger2.log("lifecycle  出来" + "线程测试 5 ")
        // A null result still updates the list and refresh view, using a freshly built page.
        if(result == null)
        {
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread());
                // The cast is unchecked; a missing public no-arg constructor throws and goes to
                // the catch block.
                val list = Class.forName(RootList::class.qualifiedName).getConstructor().newInstance() as RootList<GoodsBean>
                // Example: three items shown, clearFirst false, new page of two, leaves two;
                // clearFirst true leaves five.
                if (!clearFirst) fragment.productList.clear()
                fragment.productList.addAll(list.list)
                // hasNext true calls completeLoad, false calls showEmpty.
                when (list.hasNext) {
                    true -> fragment.binding.refreshView.completeLoad()
                    false -> fragment.binding.refreshView.showEmpty()
                }
            } catch (e: Exception) {
                // Fallback default value chosen by the result type
                val type: KClass<*> = RootList::class
                val list = when (type) {
                    Byte::class -> 0 as RootList<GoodsBean>
                    Short::class -> 0 as RootList<GoodsBean>
                    String::class -> "" as RootList<GoodsBean>
                    Int::class -> 0 as RootList<GoodsBean>
                    Long::class -> 0L as RootList<GoodsBean>
                    Float::class -> 0.0f as RootList<GoodsBean>
                    Double::class -> 0.0 as RootList<GoodsBean>
                    Boolean::class -> false as RootList<GoodsBean>
                    Char::class -> 'A' as RootList<GoodsBean>
                    else -> "ok" as RootList<GoodsBean>
                }
                if (!clearFirst) fragment.productList.clear()
                fragment.productList.addAll(list.list)
                when (list.hasNext) {
                    true -> fragment.binding.refreshView.completeLoad()
                    false -> fragment.binding.refreshView.showEmpty()
                }
            }
        }else{
            // Non-null here, since the null case was handled above.
            val list = result!!
            if (!clearFirst) fragment.productList.clear()
            fragment.productList.addAll(list.list)
            when (list.hasNext) {
                true -> fragment.binding.refreshView.completeLoad()
                false -> fragment.binding.refreshView.showEmpty()
            }
        }
    }
}

/**
 * Same flow as the class's invoke, but each path also calls dismissLoading and the null path uses
 * its own clearing and refresh rules.
 */
suspend fun PromotionListFragment.requestDataCoroutine(
    netGo: NetGo,
    call: Call<RootData<RootList<GoodsBean>>>,
    showError: Boolean,
    clearList: Boolean
) {
    Logger2.log("线程测试 1444 " + "lifecycle  进入")
    // Typed Any? and cast at the non-null branch.
    val result: Any? = netGo.netStick.request(call) { code: Int, msg: String ->
        Logger2.log(msg + "lifecycle  错误" + "线程测试 91")
        // The loading indicator is dismissed inside the callback too, before any snack bar.
        dismissLoading()
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
        if (showError && netGo.rootView != null) {
            SnackBarHelper.getInstance()
                .show(netGo.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"), 0)
        }
    }
    Logger2.log("lifecycle  出来" + "线程测试 5 ")
    if (result == null) {
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            val bean = Class.forName(
                RootList::class.java.name
            ).getConstructor().newInstance() as RootList<GoodsBean>
            dismissLoading()
            // When no page arrived, the items already shown are kept.
            if (!clearList && bean.list.isNotEmpty()) {
                productList.clear()
            }
            // Example: two items shown, clearList false, empty page, list stays at two and
            // completeLoad is called.
            productList.addAll(bean.list)
            // With hasNext false the layout is marked as having no more data, so it stops asking
            // for further pages; with no page, load-more stays enabled.
            if (bean.hasNext || bean.list.isEmpty()) {
                binding.refreshView.completeLoad()
            } else {
                binding.refreshView.showEmpty()
            }
        } catch (e: Exception) {
            // Fall back to a default value picked by the expected result type
            val kClass: KClass<*> = RootList::class
            val bean = when (kClass) {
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
            dismissLoading()
            if (!clearList) {
                productList.clear()
            }
            productList.addAll(bean.list)
            if (bean.hasNext) {
                binding.refreshView.completeLoad()
            } else {
                binding.refreshView.showEmpty()
            }
        }
    } else {
        // With erased generics only RootList is checked at runtime, not GoodsBean.
        val bean = result as RootList<GoodsBean>
        dismissLoading()
        // Unlike the null path, the old items are dropped whenever clearList is false, even for an
        // empty page.
        if (!clearList) {
            productList.clear()
        }
        productList.addAll(bean.list)
        // Here an empty page with hasNext false calls showEmpty, not completeLoad.
        if (bean.hasNext) {
            binding.refreshView.completeLoad()
        } else {
            binding.refreshView.showEmpty()
        }
    }
}
