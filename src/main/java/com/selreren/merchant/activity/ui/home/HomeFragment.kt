/*
 * Drives a merchant home screen. When the view is bound, it sets up three adapters and their click
 * handlers, then loads the supplier list, the shop state and the personal info; on each resume it
 * reloads the message list and the cart. Each load runs a Retrofit call from ApiHelper through
 * netGo's netStick, inside the lifecycle coroutine scope on the main dispatcher, shows a snackbar
 * on error, and passes the result to a local onResult that refills one of the field lists. A
 * repeating timer scrolls the message list, using messagePosition as the cursor shared by the
 * timer, setPage and the message loader.
 */
package com.selreren.merchant.activity.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.login.UserInfo
import com.selreren.merchant.bean.supplier.Supplier
import com.selreren.merchant.bean.supplier.SupplierParent
import com.selreren.merchant.bean.user.MessageBean
import com.selreren.merchant.bean.user.MessageParentBean
import com.selreren.merchant.datasource.HomeDataSource
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import unnamed.ApiHelper
import unnamed.BarcodeType
import unnamed.FragmentHomeBinding
import unnamed.HomeViewModel
import unnamed.ImageLoader
import unnamed.Logger2 as LogUtil
import unnamed.MainCartItemAdapter
import unnamed.MainMessageAdapter
import unnamed.NoPromotionLayoutBinding
import unnamed.RecyclerDivider
import unnamed.ScanCodeHelper
import unnamed.SnackBarHelper
import unnamed.StatusBarStyle
import unnamed.SupplierMiniAdapter
import unnamed.TimerBundle
import unnamed.ViewUtils
import unnamed.smoothScrollToItem

/**
 * Base class is bound to FragmentHomeBinding, HomeDataSource and HomeViewModel; binding,
 * viewModel, netGo, shadeKit and the navigate, show and requestPermission helpers used below all
 * come from it.
 */
class HomeFragment : HPBaseFragment<FragmentHomeBinding, HomeDataSource, HomeViewModel>() {

    /**
     * lateinit: initView assigns it, and initListener reads it, so onBindingView must run initView
     * first or initListener throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SupplierMiniAdapter
    private lateinit var messageAdapter: MainMessageAdapter
    private lateinit var cartAdapter: MainCartItemAdapter
    /**
     * Sent as the page parameter of both list requests; in this class it is only ever set to 0.
     */
    private var page: Int = 0
    /**
     * Index the timer scrolls the message list to; onTick raises it, and setPage and the message
     * loader set it back to 0.
     */
    private var messagePosition = 0

    /**
     * The three lists below are cleared and refilled in place, never reassigned, so each stays the
     * same instance that was handed to its adapter's constructor.
     */
    private var listData: ArrayList<Supplier> = arrayListOf()
    private var messageListData: ArrayList<MessageBean> = arrayListOf()
    private var cartItemListData: ArrayList<ItemsBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * Loads the user's details once per binding and sets the image on binding.V from the avatar
     * field.
     */
    private fun getPersonalInfo() {
        val go: NetGo = netGo
        val call: Call<RootData<UserInfo>> = ApiHelper.api.getMeDetail()
        val showError = true
        // Main plus the NetGo job, so cancelling that job also stops this coroutine; if lifecycle
        // or its scope is null, the safe calls skip the launch and nothing is requested.
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
            // request returns the payload, or null when the call fails; the lambda receives the
            // error code and message.
            val data = go.netStick.request(call) { code, msg ->
                LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 91 lifecycle  \u9519\u8bef")
                LogUtil.d("TopSnackBar netGo  rootView=" + go.rootView)
                // The snackbar text has the form "msg(code=N)", so a code of 401 with message "x"
                // shows "x(code=401)"; it is skipped when there is no root view to attach to.
                if (showError && go.rootView != null) {
                    SnackBarHelper.getInstance()
                        .show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
            fun onResult(info: UserInfo) {
                // A null avatar shows the bundled default drawable instead of calling the image
                // loader.
                if (info.avatar == null) {
                    binding.V.setImageResource(R.drawable.ic_default_avator)
                } else {
                    ImageLoader.load(info.avatar, binding.V)
                }
            }
            // There is no failed flag here, so an error also leads into the fallback branch and
            // onResult runs with a reflectively built UserInfo.
            if (data == null) {
                // No data: fall back to a new instance, or to a default value of the type
                try {
                    LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    // Builds the object through its public no-argument constructor; if the class
                    // has none, getConstructor throws and the catch branch runs.
                    onResult(Class.forName(UserInfo::class.qualifiedName).getConstructor().newInstance() as UserInfo)
                } catch (e: Exception) {
                    val kClass: KClass<*> = UserInfo::class
                    onResult(
                        when (kClass) {
                            Byte::class -> 0 as UserInfo
                            Short::class -> 0 as UserInfo
                            String::class -> "" as UserInfo
                            Int::class -> 0 as UserInfo
                            Long::class -> 0L as UserInfo
                            Float::class -> 0.0f as UserInfo
                            Double::class -> 0.0 as UserInfo
                            Boolean::class -> false as UserInfo
                            Char::class -> 'A' as UserInfo
                            else -> "ok" as UserInfo
                        }
                    )
                }
            } else {
                onResult(data)
            }
        }
    }

    private fun getShopDetail() {
        (requireActivity() as MallActivity).setShopState()
    }

    /**
     * Shows or hides the n0 indicator from a count observed on the view model, then reloads the
     * message list. onResume calls it, so it runs on every return to the screen.
     */
    private fun getUnreadCount() {
        // The observer is registered again on each call, and it!! assumes the observed value is
        // never null.
        viewModel.observe({
            if (it!! > 0) {
                binding.n0.visibility = View.VISIBLE
            } else {
                binding.n0.visibility = View.GONE
            }
        })
        val map: MutableMap<String, String> = HashMap()
        map["page"] = page.toString()
        // Asks for up to 50 messages from the page held in page.
        map["rows"] = "50"
        val go: NetGo = netGo
        val call: Call<RootData<MessageParentBean>> = ApiHelper.api.getMessageList(map)
        val showError = true
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
            var failed = false
            val data = go.netStick.request(call) { code, msg ->
                LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 91 lifecycle  \u9519\u8bef")
                // Set from inside the error lambda, so the check after request sees it once the
                // call has returned.
                failed = true
                LogUtil.d("TopSnackBar netGo  rootView=" + go.rootView)
                if (showError && go.rootView != null) {
                    SnackBarHelper.getInstance()
                        .show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
            // A failed load keeps what is shown.
            if (failed) return@launch
            // Hides j0 when the list is empty, and sets messagePosition back to 0 so the timer
            // starts again from the first item of the new data.
            fun onResult(bean: MessageParentBean) {
                messageListData.clear()
                messageListData.addAll(bean.list)
                binding.j0.visibility = if(messageListData.isEmpty()) View.GONE else View.VISIBLE
                binding.j0.showEmpty()
                messagePosition = 0
            }
            // A null result without an error (for example, an empty body) still refreshes the
            // list, using a default-constructed MessageParentBean.
            if (data == null) {
                // No data: fall back to a new instance, or to a default value of the type
                try {
                    LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    onResult(
                        Class.forName(MessageParentBean::class.qualifiedName).getConstructor()
                            .newInstance() as MessageParentBean
                    )
                } catch (e: Exception) {
                    val kClass: KClass<*> = MessageParentBean::class
                    onResult(
                        when (kClass) {
                            Byte::class -> 0 as MessageParentBean
                            Short::class -> 0 as MessageParentBean
                            String::class -> "" as MessageParentBean
                            Int::class -> 0 as MessageParentBean
                            Long::class -> 0L as MessageParentBean
                            Float::class -> 0.0f as MessageParentBean
                            Double::class -> 0.0 as MessageParentBean
                            Boolean::class -> false as MessageParentBean
                            Char::class -> 'A' as MessageParentBean
                            else -> "ok" as MessageParentBean
                        }
                    )
                }
            } else {
                onResult(data)
            }
        }
    }

    /**
     * Builds the cart adapter over cartItemListData with the cart_no_goods layout as its empty
     * view; getCart fills the list later.
     */
    private fun initCartRv() {
        cartAdapter = MainCartItemAdapter(cartItemListData)
        binding.X.initLinearAdapter(cartAdapter, 0)
        binding.X.setCustomEmptyView(R.layout.cart_no_goods)
        binding.X.setHeadAppearance(false).setFooterAppearance(false)
    }

    /**
     * Attaches navigation to the header views and handles item taps in the supplier list; adapter
     * must already exist.
     */
    private fun initListener() {
        binding.V.setOnClickListener {
            navigate(viewId = R.id.mineFragment)
        }
        binding.Z.setOnClickListener {
            navigate(viewId = R.id.managementFragment)
        }
        binding.Y.setOnClickListener {
            navigate(viewId = R.id.mySupplierFragment)
        }
        binding.a0.setOnClickListener {
            navigate(viewId = R.id.purchaseMallFragment)
        }
        binding.g0.setOnClickListener {
            openSearch()
        }
        binding.o0.setOnClickListener {
            openScancode()
        }
        binding.f0.setOnClickListener {
            navigateWithCircularReveal(
                viewId = R.id.addSupplierFragment,
                startView = binding.f0,
                circularColor = ContextCompat.getColor(requireContext(), R.color.hp_important_text)
            )
        }
        binding.h0.setOnClickListener {
            navigate(R.id.messageFragment)
        }
        // The four shortcuts below all open managementFragment, passing pagePosition 1 to 4;
        // binding.Z opens it with no bundle.
        binding.v0.setOnClickListener {
            navigate(R.id.managementFragment, bundleOf("pagePosition" to 1))
        }
        binding.u0.setOnClickListener {
            navigate(R.id.managementFragment, bundleOf("pagePosition" to 2))
        }
        binding.e0.setOnClickListener {
            navigate(R.id.managementFragment, bundleOf("pagePosition" to 3))
        }
        binding.W.setOnClickListener {
            navigate(R.id.managementFragment, bundleOf("pagePosition" to 4))
        }
        // The handler is chosen by the id of the tapped child view, which must be one of the ids
        // passed to setClickIds in initView.
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.content -> {
                    // Reads listData at tap time, so it uses whatever the last requestData load
                    // put there.
                    val id = listData[position].id
                    val name = listData[position].name
                    val logo = listData[position].logo
                    navigate(
                        viewId = R.id.categoryFragment,
                        bundle = bundleOf(
                            "supplierId" to id,
                            "supplierName" to name,
                            "supplierImagUrl" to logo
                        )
                    )
                }
                R.id.call_phone -> {
                    // Dialling happens only after CALL_PHONE is granted and the user confirms the
                    // dialog; ACTION_CALL places the call directly, without opening the dialer.
                    requestPermission(arrayOf(Manifest.permission.CALL_PHONE), {
                        show(
                            content = getString(R.string.sure_to_call),
                            onConfirm = {
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:" + listData[position].contactPhone)
                                startActivity(intent)
                            }
                        )
                    })
                }
            }
        }
    }

    /**
     * The touch listener below consumes every event, and lint would otherwise warn that
     * performClick is not called from onTouch.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initMessageRv() {
        // Builds the message adapter over messageListData, which getUnreadCount fills later.
        messageAdapter = MainMessageAdapter(messageListData)
        binding.j0.initLinearAdapter(messageAdapter)
        binding.j0.setHeadAppearance(false).setFooterAppearance(false)
        // Returning true consumes all touches on the inner RecyclerView, so the user cannot drag
        // it; only the timer moves it, and each touch is passed on as a click on j0.
        binding.j0.contentRecycleview.setOnTouchListener { _, _ ->
            binding.j0.performClick()
            true
        }
        // The repeating timer drives auto-scroll: each tick moves the cursor one step and lets
        // setPage scroll or wrap.
        setTimer(
            -1,
            4000L,
            object : TimerBundle.TimerCallback {
                override fun onTick(timerId: Int, count: Int) {
                    messagePosition++
                    setPage()
                }

                override fun onFinish() {

                }
            }
        )
        // post defers the read until the view has been laid out; if read directly during setup,
        // the height can still be 0.
        binding.j0.post {
            messageAdapter.setListHeight(binding.j0.height)
        }
    }

    /**
     * Sets up the supplier list. Taps on the three child ids listed here are sent to the item
     * listener that initListener attaches.
     */
    private fun initView() {
        adapter = SupplierMiniAdapter(listData)
        adapter.setClickIds(intArrayOf(R.id.content, R.id.right, R.id.call_phone))
        binding.q0.initLinearAdapter(adapter, 0)
        binding.q0.setHeadAppearance(false).setFooterAppearance(false)
        // Adds a divider to the inner RecyclerView of q0.
        RecyclerDivider().attachTo(binding.q0.contentRecycleview)
    }

    /**
     * Runs on each return to the screen. It shows the activity's nav bar, sets a dark status bar,
     * and reloads messages and cart so they reflect changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).showNavBar()
        setStatusBarStyle(StatusBarStyle.DARK)
        getUnreadCount()
        getCart()
    }

    /**
     * Order matters here: initView creates adapter before initListener uses it, and both adapters
     * exist before requestData and the other loads refill their lists.
     */
    override fun onBindingView() {
        initView()
        initListener()
        initMessageRv()
        initCartRv()
        requestData()
        getShopDetail()
        getPersonalInfo()
    }

    /**
     * Scans a QR code and opens search with the decoded text under the key "code"; openSearch
     * opens the same destination with no bundle.
     */
    private fun openScancode() {
        ScanCodeHelper.startScan(requireContext(), BarcodeType.QRCODE) {
            navigate(viewId = R.id.searchFragment, bundle = bundleOf("code" to it))
        }
    }

    private fun openSearch() {
        navigate(viewId = R.id.searchFragment)
    }

    /**
     * Loads up to 200 suppliers. On success it refreshes q0, then either clears or shows the
     * empty-state overlay in p0.
     */
    private fun requestData() {
        val map: MutableMap<String, String> = HashMap()
        map["page"] = page.toString()
        map["rows"] = "200"
        val go: NetGo = netGo
        val call: Call<RootData<SupplierParent>> = ApiHelper.api.getSupplierList(map)
        val showError = true
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
            var failed = false
            val data = go.netStick.request(call) { code, msg ->
                LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 91 lifecycle  \u9519\u8bef")
                // When the load fails, the guard below returns early, so the supplier list and any
                // overlay stay as they are.
                failed = true
                LogUtil.d("TopSnackBar netGo  rootView=" + go.rootView)
                if (showError && go.rootView != null) {
                    SnackBarHelper.getInstance()
                        .show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
            // A failed load keeps what is shown.
            if (failed) return@launch
            fun onResult(bean: SupplierParent) {
                listData.clear()
                listData.addAll(bean.list)
                binding.q0.showEmpty()
                // Tag 33 links this hide to the showShade call below, so an overlay from an
                // earlier empty result is removed before the new result is checked.
                shadeKit.hideShade(33)
                if (listData.isEmpty()) {
                    (shadeKit.showShade(
                        binding.p0,
                        layoutId = R.layout.no_promotion_layout,
                        tag = 33
                    )!! as NoPromotionLayoutBinding).apply {
                        // Turns the overlay title into an underlined link with a leading add icon
                        // that opens addSupplierFragment.
                        title.text = getString(R.string.not_bind_supplier)
                        title.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(
                                R.drawable.ic_add_black_24dp,
                                requireActivity().theme
                            ), null, null, null
                        )
                        ViewUtils.underline(title)
                        title.setOnClickListener {
                            navigate(R.id.addSupplierFragment)
                        }
                    }
                }
            }
            // As in getUnreadCount, this branch is reached only when the request reported no error
            // but returned no data.
            if (data == null) {
                // No data: fall back to a new instance, or to a default value of the type
                try {
                    LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    onResult(
                        Class.forName(SupplierParent::class.qualifiedName).getConstructor()
                            .newInstance() as SupplierParent
                    )
                } catch (e: Exception) {
                    val kClass: KClass<*> = SupplierParent::class
                    onResult(
                        when (kClass) {
                            Byte::class -> 0 as SupplierParent
                            Short::class -> 0 as SupplierParent
                            String::class -> "" as SupplierParent
                            Int::class -> 0 as SupplierParent
                            Long::class -> 0L as SupplierParent
                            Float::class -> 0.0f as SupplierParent
                            Double::class -> 0.0 as SupplierParent
                            Boolean::class -> false as SupplierParent
                            Char::class -> 'A' as SupplierParent
                            else -> "ok" as SupplierParent
                        }
                    )
                }
            } else {
                onResult(data)
            }
        }
    }

    /**
     * A result with request code 9 resets page to 0 and reloads the supplier list; any other code
     * is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 9) {
            page = 0
            requestData()
        }
    }

    /**
     * Loads the home cart items into cartItemListData; onResume calls it each time the screen
     * comes back.
     */
    private fun getCart() {
        val go: NetGo = netGo
        val call: Call<RootData<ArrayList<ItemsBean>>> = ApiHelper.api.getHomeCartList()
        val showError = true
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 1444 lifecycle  \u8fdb\u5165")
            val data = go.netStick.request(call) { code, msg ->
                LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 91 lifecycle  \u9519\u8bef")
                LogUtil.d("TopSnackBar netGo  rootView=" + go.rootView)
                if (showError && go.rootView != null) {
                    SnackBarHelper.getInstance()
                        .show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 5 lifecycle  \u51fa\u6765")
            // There is no failed flag here, so after an error the fallback builds an empty
            // ArrayList and onResult clears the cart that was on screen.
            fun onResult(list: ArrayList<ItemsBean>) {
                cartItemListData.clear()
                cartItemListData.addAll(list)
                binding.X.showEmpty()
            }
            if (data == null) {
                // No data: fall back to a new instance, or to a default value of the type
                try {
                    LogUtil.d("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    // ArrayList has a public no-argument constructor, so this branch yields an
                    // empty list.
                    onResult(
                        Class.forName(ArrayList::class.qualifiedName).getConstructor()
                            .newInstance() as ArrayList<ItemsBean>
                    )
                } catch (e: Exception) {
                    val kClass: KClass<*> = ArrayList::class
                    onResult(
                        when (kClass) {
                            Byte::class -> 0 as ArrayList<ItemsBean>
                            Short::class -> 0 as ArrayList<ItemsBean>
                            String::class -> "" as ArrayList<ItemsBean>
                            Int::class -> 0 as ArrayList<ItemsBean>
                            Long::class -> 0L as ArrayList<ItemsBean>
                            Float::class -> 0.0f as ArrayList<ItemsBean>
                            Double::class -> 0.0 as ArrayList<ItemsBean>
                            Boolean::class -> false as ArrayList<ItemsBean>
                            Char::class -> 'A' as ArrayList<ItemsBean>
                            else -> "ok" as ArrayList<ItemsBean>
                        }
                    )
                }
            } else {
                onResult(data)
            }
        }
    }

    /**
     * Scrolls the message list to messagePosition, wrapping once it passes the list size. With 3
     * messages, ticks scroll to positions 1, 2 and 3 in turn; on the next tick 4 is greater than
     * 3, so it scrolls to item 0 and sets the cursor to 0.
     */
    fun setPage() {
        // The comparison uses > rather than >=, so a position equal to the size is still passed to
        // smoothScrollToItem before the wrap.
        if (messagePosition > messageListData.size) {
            binding.j0.contentRecycleview.smoothScrollToItem(0, 2)
            messagePosition = 0
        } else {
            binding.j0.contentRecycleview.smoothScrollToItem(messagePosition, 200)
        }
    }

}
