/*
 * Fragment that lists orders fetched page by page, using filters that are fixed when the instance
 * is built through create. onBindingView stores the host activity and calls initView. initView
 * issues the first request, attaches the adapter over listData and ties the refresh view's two
 * actions to page changes. requestData builds a query map from the filters and the page, then runs
 * the call in the lifecycle's coroutine scope on the main dispatcher, joined to netGo's job. A
 * local showList replaces or appends rows, and request errors appear in a snackbar on netGo's root
 * view when one exists.
 */
package unnamed

import android.graphics.Color
import androidx.collection.arrayMapOf
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.shop.ShopOrderItem
import com.selreren.merchant.datasource.EmptyDataSource
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class ShopManagerFragment : HPBaseFragment<FragmentShopManagementBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Set in onBindingView by casting the host activity, so any other host type throws
     * ClassCastException there.
     */
    private lateinit var mallActivity: MallActivity

    private lateinit var adapter: ShopOrderAdapter
    /**
     * Passed to ShopOrderAdapter in initView and changed in place by showList, never reassigned.
     */
    private var listData = arrayListOf<ShopOrderItem>()


    /**
     * This and the four filter fields below are set only in create and read by requestData.
     */
    private var state = ""

    private var itemName: String = ""
    private var paymentState: Int = 0
    private var minCreatedAt: String = ""
    private var maxCreatedAt: String = ""

    /**
     * Page index sent with each request, starting at 0; onFirstAction increments it and
     * onSecondAction resets it.
     */
    private var page: Int = 0

    private fun initView() {
        // The first load passes loadMore true, so showList appends rather than clearing listData.
        this.requestData(true)

        adapter = ShopOrderAdapter(listData)
        binding.refreshview.initLinearAdapter(adapter)
        binding.refreshview.setHeadAppearance(true).setFooterAppearance(true)

        binding.refreshview.setActionListener(object : ActionCallback {
            override fun onFirstAction() = run {
                // Advances the page and appends, keeping the rows already in listData.
                page++
                this@ShopManagerFragment.requestData(true)
            }

            override fun onSecondAction() =run {
                // Restarts from page 0 with loadMore false, so showList clears listData before
                // adding.
                page = 0
                this@ShopManagerFragment.requestData()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.log("返回键测试  ShopManagerFragment onDestroyView")
    }

    override fun onResume() {
        super.onResume()
        Logger2.log("返回键测试  ShopManagerFragment onResume")
    }

    override fun onStart() {
        super.onStart()
        Logger2.log("返回键测试  ShopManagerFragment onStart")
    }

    override fun onBindingView() {
        mallActivity = requireActivity() as MallActivity

        binding.refreshview.isNestedScrollingEnabled = false
        initView()
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_management
    }

    companion object {

        /**
         * 根据状态值创建一句新的实例对象
         */
        fun create(
            states: String,
            itemName: String,
            paymentState: Int,
            minCreatedAt: String,
            maxCreatedAt: String,
        ) = ShopManagerFragment().apply {
            // apply runs on the new instance, so these lines set its private fields before it is
            // returned.
            this.state = states
            this.itemName = itemName
            this.paymentState = paymentState
            this.minCreatedAt = minCreatedAt
            this.maxCreatedAt = maxCreatedAt
        }
    }

    /**
     * An empty string or 0 in a filter field leaves that key out of the request, but states is
     * always sent, even when empty. The values come from create.
     */
    fun requestData(loadMore: Boolean = false) {
        val parms = arrayMapOf<String, String>()
        parms["states"] = state
        if (itemName != "") {
            parms["itemName"] = itemName
        }
        if (paymentState != 0) {
            parms["paymentState"] = paymentState.toString()
        }
        if (minCreatedAt != "") {
            parms["minCreatedAt"] = minCreatedAt
        }
        if (maxCreatedAt != "") {
            parms["maxCreatedAt"] = maxCreatedAt
        }
        // Example: page 2 with only itemName set sends states, itemName, page=2 and rows=200.
        parms["page"] = page.toString()
        parms["rows"] = "200"


        // Captured once so the coroutine and its error callback both use the same netGo instance.
        val netGo = this.netGo
        // The call is built before launch and passed to netStick.request inside the coroutine.
        val call: Call<RootData<RootList<ShopOrderItem>>> = ApiHelper.api.getShopOrderList(parms)
        // Joins Dispatchers.Main with netGo.job, so the coroutine runs on the main thread as a
        // child of that job.
        val context = Dispatchers.Main + netGo.job
        // If netGo has no lifecycle, the safe calls skip the launch and no coroutine runs.
        netGo.lifecycle?.coroutineScope?.launch(context) {
            Logger2.log("线程测试 1444 " + Thread.currentThread() + "lifecycle  进入")
            // The callback receives an error code and message and shows them only when rootView is
            // set.
            val result = netGo.netStick.request(call) { code: Int, msg: String ->
                Logger2.log("线程测试 91" + Thread.currentThread() + "lifecycle  错误")
                Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
                if (netGo.rootView != null) {
                    // Code 500 with message fail is shown as fail(code=500).
                    SnackBarHelper.getInstance().show(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("线程测试 5 " + Thread.currentThread() + "lifecycle  出来")

            // Declared locally so it can read loadMore and use the fragment's binding and
            // listData.
            fun showList(data: RootList<ShopOrderItem>) {
                val list = data.list
                // A null or empty page shows the empty state and leaves listData as it is, even on
                // a refresh.
                if (list.isNullOrEmpty()) {
                    binding.refreshview.showEmpty()
                    return
                }
                // A refresh with loadMore false replaces the rows; otherwise the new page is
                // appended.
                if (!loadMore) {
                    listData.clear()
                }

                listData.addAll(data.list)

                // When hasNext is false, the rows are still added and then the empty state is
                // shown.
                if (data.hasNext) {
                    binding.refreshview.completeLoad()
                } else {
                    binding.refreshview.showEmpty()
                }
            }

            if (result == null) {
                // No data returned: fall back to an empty instance created by reflection
                try {
                    Logger2.log("线程测试 8 " + Thread.currentThread())
                    // Needs a public no-argument constructor on RootList; if that fails, the
                    // exception moves control to the branch below.
                    @Suppress("UNCHECKED_CAST")
                    val data = Class.forName(RootList::class.qualifiedName).getConstructor()
                        .newInstance() as RootList<ShopOrderItem>
                    showList(data)
                } catch (e: Exception) {
                    val type: KClass<*> = RootList::class
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    val data = when (type) {
                        Byte::class -> 0 as RootList<ShopOrderItem>
                        Short::class -> 0 as RootList<ShopOrderItem>
                        String::class -> "" as RootList<ShopOrderItem>
                        Int::class -> 0 as RootList<ShopOrderItem>
                        Long::class -> 0L as RootList<ShopOrderItem>
                        Float::class -> 0f as RootList<ShopOrderItem>
                        Double::class -> 0.0 as RootList<ShopOrderItem>
                        Boolean::class -> false as RootList<ShopOrderItem>
                        Char::class -> 'A' as RootList<ShopOrderItem>
                        else -> "ok" as RootList<ShopOrderItem>
                    }
                    showList(data)
                }
            } else {
                showList(result)
            }
        }

    }
}
