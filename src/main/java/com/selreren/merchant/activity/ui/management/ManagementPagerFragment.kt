/*
 * Shows a paged list of orders fetched from the order-list API under a set of filters. newInstance
 * stores the filters in arguments, onCreate copies them into fields, and onBindingView wires the
 * refresh view, whose two actions either fetch the next page or restart from page zero.
 * requestData builds a query map from the current filters and page counter, runs the call in a
 * coroutine, and then either replaces or extends listData. setKeyword lets the host change every
 * filter except the state and reload from the first page.
 */
package com.selreren.merchant.activity.ui.management

import android.graphics.Color
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.adapters.OrderAdapter
import com.selreren.merchant.bean.cart.OrderGoodsBean
import com.selreren.merchant.bean.order.OrderItem
import com.selreren.merchant.bean.order.OrderItemWrapBean
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import kotlinx.android.synthetic.main.fragment_management_pager.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.Logger2
import unnamed.ManagementPagerBinding
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

class ManagementPagerFragment :
    HPBaseFragment<ManagementPagerBinding, EmptyDataSource, EmptyViewModel>() {

    companion object {
        /**
         * Every filter is required; pass "" for an unset text filter and 0 for no payment state,
         * since requestData leaves out exactly those values.
         */
        fun newInstance(
            states: String,
            itemName: String,
            paymentState: Int,
            minCreatedAt: String,
            maxCreatedAt: String
        ): ManagementPagerFragment {
            // Filters go into the arguments, so a fragment that the system recreates keeps them.
            val fragment = ManagementPagerFragment()
            fragment.arguments = bundleOf("states" to states, "itemName" to itemName, "paymentState" to paymentState,
                "minCreatedAt" to minCreatedAt, "maxCreatedAt" to maxCreatedAt)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // instances should come from newInstance; missing keys fall back to "" for strings and 0
        // for paymentState.
        requireArguments().run {
            state = getString("states", "")
            itemName = getString("itemName", "")
            paymentState = getInt("paymentState")
            minCreatedAt = getString("minCreatedAt", "")
            maxCreatedAt = getString("maxCreatedAt", "")
        }
    }

    private lateinit var mallActivity: MallActivity
    private lateinit var adapter: OrderAdapter
    private var listData = ArrayList<OrderItem>()

    var selectItemDetailsListData: ArrayList<OrderGoodsBean>? = null

    private var state = ""
    private var itemName = ""
    private var paymentState: Int = 0
    private var minCreatedAt = ""
    private var maxCreatedAt = ""

    /**
     * Page index sent to the server; it starts at 0, is advanced before a load-more request and is
     * reset to 0 whenever the list is rebuilt.
     */
    private var page = 0


    private fun initRefreshView() {
        // The first load passes loadMore = true, so its items are appended to listData rather than
        // replacing it.
        requestData(true)

        adapter = OrderAdapter(listData)
        refreshview.initLinearAdapter(adapter)
        refreshview.setHeadAppearance(true).setFooterAppearance(true)
        refreshview
            .setActionListener(object : ActionCallback {
                // Fetches the following page and appends it; if the request fails, the error
                // handler decrements page again.
                override fun onFirstAction() {
                    ++page
                    requestData(true)
                }

                // Starts over at page 0, and listData is cleared once the response arrives.
                override fun onSecondAction() {
                    page = 0
                    requestData()
                }


            })
    }

    override fun onBindingView() {
        // The cast throws ClassCastException if the host activity is not a MallActivity.
        mallActivity = requireActivity() as MallActivity
        initRefreshView()
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_management_pager

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Each parameter defaults to the current field, so setKeyword(payment = 2) changes only
     * paymentState and keeps the dates and item name; state is never changed here, and the list is
     * reloaded from page 0.
     */
    fun setKeyword(
        startTime: String = this.minCreatedAt,
        endTime: String = this.maxCreatedAt,
        payment: Int = this.paymentState,
        itemName1: String = this.itemName
    ) {
        this.minCreatedAt = startTime
        this.maxCreatedAt = endTime
        this.paymentState = payment
        this.itemName = itemName1
        page = 0
        requestData()
    }

    fun requestData(loadMore: Boolean = false) {

        // Only non-empty filters are sent, but states always is; e.g. state "1", itemName "",
        // paymentState 3, no dates, page 0 gives states=1, paymentState=3, page=0, rows=10.
        val map: ArrayMap<String, String> = ArrayMap()
        map["states"] = state

        if (itemName != "") {
            map["itemName"] = itemName
        }
        if (paymentState != 0) {
            map["paymentState"] = paymentState.toString()
        }
        if (minCreatedAt != "") {
            map["minCreatedAt"] = minCreatedAt
        }
        if (maxCreatedAt != "") {
            map["maxCreatedAt"] = maxCreatedAt
        }

        map["page"] = page.toString()//分页数
        map["rows"] = "10"
        val netGo: NetGo = this.netGo

        val call = ApiHelper.api.getOrderList(map)

        // The coroutine runs on the main thread with netGo.job as its parent, so cancelling that
        // job stops it; if netGo.lifecycle is null, the block below never runs.
        val launchContext = Dispatchers.Main + netGo.job
        netGo.lifecycle?.coroutineScope?.launch(launchContext) {
            // Shared by the normal and null-result paths: clears the list only for a fresh load,
            // appends the items, then tells slideView whether more pages exist.
            fun onSuccess(orderData: OrderItemWrapBean) {
                if (!loadMore) {
                    listData.clear()
                }
                listData.addAll(orderData.list)

                if (orderData.isHasNext) {
                    binding.slideView.completeLoad()
                } else {
                    binding.slideView.showEmpty()
                }
            }

            Logger2.d("线程测试 1444 " + "lifecycle  进入")
            // Set by the error callback so that the code after request skips the success handling.
            var failed = false
            val result = netGo.netStick.request(call) { code, msg ->
                Logger2.d("线程测试 91" + "lifecycle  错误")
                failed = true
                // A failed load-more gives its page back, so the next one asks for it again.
                if (loadMore) page--
                binding.slideView.showError()
                Logger2.d("TopSnackBar netGo  rootView=" + netGo.rootView)
                // The snackbar shows msg followed by "(code=N)", and only when netGo has a root
                // view to attach to.
                if (netGo.rootView != null) {
                    SnackBarHelper.getInstance().show(
                        netGo.rootView!!,
                        msg + "(code=" + code + ')',
                        Color.parseColor("#dc143c"),
                        0
                    )
                }
            }
            Logger2.d("线程测试 5 " + "lifecycle  出来")
            if (failed) return@launch

            if (result == null) {
                // no data returned: build an empty instance, or a default value if that fails; a
                // bean type has none, so the list then shows as ended
                val type: KClass<*> = OrderItemWrapBean::class
                try {
                    Logger2.d("线程测试 8 " + Thread.currentThread())
                    // Needs a public no-argument constructor on OrderItemWrapBean; if there is
                    // none, or construction throws, control moves to the catch block.
                    val orderData = Class.forName(type.qualifiedName).getConstructor()
                        .newInstance() as OrderItemWrapBean
                    onSuccess(orderData)
                } catch (e: Exception) {
                    val fallbackType: KClass<*> = OrderItemWrapBean::class
                    val orderData = when (fallbackType) {
                        Byte::class -> 0 as OrderItemWrapBean
                        Short::class -> 0 as OrderItemWrapBean
                        String::class -> "" as OrderItemWrapBean
                        Int::class -> 0 as OrderItemWrapBean
                        Long::class -> 0L as OrderItemWrapBean
                        Float::class -> 0.0f as OrderItemWrapBean
                        Double::class -> 0.0 as OrderItemWrapBean
                        Boolean::class -> false as OrderItemWrapBean
                        Char::class -> 'A' as OrderItemWrapBean
                        else -> null
                    }
                    if (orderData != null) onSuccess(orderData) else binding.slideView.showEmpty()
                }
            } else {
                // A non-null result is cast straight to OrderItemWrapBean; a result of any other
                // type throws ClassCastException inside the coroutine.
                onSuccess(result as OrderItemWrapBean)
            }
        }

    }


}
