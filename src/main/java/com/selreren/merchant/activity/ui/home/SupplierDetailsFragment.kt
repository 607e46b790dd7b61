/*
 * Shows one supplier's products in a two-column grid, and what it loads depends on the requestType
 * argument: a single category, newest, recommended or order history. onBindingView reads the
 * arguments, wires the list and listeners, then starts the first requestData; each response
 * replaces or extends productList and then overlays cart quantities through updateItemShowNumber.
 * The cart for this supplier is held in cartData, which the adapter observes; updateCartNumber
 * refreshes it on resume and on every quantity change. In category mode, the two refresh actions
 * step to the next or previous child category across SupplierStore.selectedSuppliers instead of
 * paging.
 */
package com.selreren.merchant.activity.ui.home

import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import unnamed.SupplierCommodityAdapter
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.databinding.FragmentSupplierDetailsBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import kotlinx.coroutines.delay
import unnamed.ActionCallback
import com.selreren.merchant.bean.shop.ProductClassifyBean
import unnamed.AnimatorHelper
import unnamed.ApiHelper
import unnamed.ProductClassifyPopup
import unnamed.SupplierStore
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.StatusBarStyle

/**
 * 商品列表
 */
class SupplierDetailsFragment :
    HPBaseFragment<FragmentSupplierDetailsBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Created in initRecycleView, which runs inside onBindingView before any request, so network
     * callbacks can use it.
     */
    internal lateinit var adapter: SupplierCommodityAdapter
    /**
     * Zero-based page sent with every request; reset to 0 whenever the category changes, raised
     * before a load-more and lowered again when that page comes back empty.
     */
    private var page = 0
    /**
     * Parent and child category ids; sent only for CLASSIC requests and also used to find the
     * current position in SupplierStore.selectedSuppliers when stepping categories.
     */
    private var pcid = ""
    private var ccid = ""
    private var parentName = ""
    private var childName = ""
    private var supplierId = ""
    private var supplierName = ""
    /**
     * True while the cart button is slid toward the right edge; keeps each scroll event from
     * restarting the same animation.
     */
    private var cartHide = false
    private var requestType = ProductType.CLASSIC
    /**
     * Replaced on fresh loads and appended on load-more; sku counts are written into these objects
     * in place so the adapter shows them.
     */
    internal var productList = ArrayList<GoodsBean>()
    /**
     * First cart returned for this supplier, or null when there is none; the adapter observes it
     * and requestData reuses it without refetching.
     */
    internal val cartData = MutableLiveData<CartProduct>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_supplier_details
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun onBindingView() {
        // The nullable cast makes a missing bundle or key fall back to CLASSIC instead of
        // throwing.
        requestType =
            arguments?.getSerializable("requestType") as ProductType? ?: ProductType.CLASSIC
        // Each string argument keeps the field's current value when absent.
        pcid = arguments?.getString("pcid") ?: pcid
        ccid = arguments?.getString("ccid") ?: ccid
        parentName = arguments?.getString("parentName") ?: parentName
        childName = arguments?.getString("childName") ?: childName
        supplierId = arguments?.getString("supplierId") ?: supplierId
        supplierName = arguments?.getString("supplierName") ?: supplierName

        binding.matrixbar.setTitle(supplierName)
        initRecycleView()
        updateClassTitle()
        initListener()
        // Transparent dim layer; the category popup raises its alpha while open so the list looks
        // shaded.
        binding.refreshView.foreground =
            requireContext().getDrawable(R.drawable.dim)
        binding.refreshView.foreground.alpha = 0
        // First load runs in a coroutine after 100 ms rather than directly in this method.
        launch {
            //请求
            delay(100)
            requestData(false)
        }
    }

    private fun initListener() {

        // Dims the list to alpha 150 of 255 and opens the category popup on the current pcid/ccid;
        // a pick stores the new ids and names, resets paging and reloads, and dismissing clears
        // the dim.
        binding.spinner.setOnClickListener {
            binding.refreshView.foreground.alpha = 150
            ProductClassifyPopup(
                requireContext(),
                ProductClassifyBean.ofSuppliers(SupplierStore.selectedSuppliers),
                pcid,
                ccid
            ).apply {
                showAsDropDown(binding.spinner)
                setItem2ClickListener(object : ProductClassifyPopup.SelectionCallback {
                    override fun onItemClick(
                        parentName: String,
                        childrenName: String,
                        pcid: String,
                        ccid: String
                    ) {
                        // The qualifier is needed because the callback parameters shadow the
                        // fields with the same names.
                        this@SupplierDetailsFragment.parentName = parentName
                        this@SupplierDetailsFragment.childName = childrenName
                        this@SupplierDetailsFragment.pcid = pcid
                        this@SupplierDetailsFragment.ccid = ccid
                        updateClassTitle()
                        page = 0
                        requestData(false)
                    }

                })
                setOnDismissListener {
                    binding.refreshView.foreground.alpha = 0
                }
            }
        }

        // Past -30 the cart slides out once, past 30 it slides back once; the cartHide checks stop
        // repeat animations while the value stays beyond the limit.
        binding.refreshView.contentRecycleview?.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (oldScrollY < -30) {
                if (!cartHide) {
                    cartHide = true
                    // Distance that leaves a third of the button on screen, e.g. screen 1080, x
                    // 960, width 90 gives 1080 - 960 - 29.7 = 90.3, so 29.7 px stay visible.
                    val width = ScreenUtils.getScreenWidth(requireContext()) - binding.cart.x - binding.cart.width * 0.33f
                    //计算出距离右边的距离
                    AnimatorHelper.customValueAnim(0f, width, {
                        binding.cart.translationX = it
                        binding.cartNumber.translationX = it
                    })
                }
            }
            if (oldScrollY > 30) {
                if (cartHide) {
                    cartHide = false
                    AnimatorHelper.customValueAnim(binding.cart.translationX, 0f, {
                        binding.cart.translationX = it
                        binding.cartNumber.translationX = it
                    })
                }
            }
            Logger2.log("手势管理 =scrollY" + scrollY + ",oldScrollY=" + oldScrollY)
        }


        // A tap on a partly hidden cart only brings it back; only a tap on a fully shown cart
        // opens the cart page.
        binding.cart.setOnClickListener {
            if (binding.cart.translationX != 0f) {
                cartHide = false
                AnimatorHelper.customValueAnim(binding.cart.translationX, 0f, {
                    binding.cart.translationX = it
                    binding.cartNumber.translationX = it
                })
            } else {
                openCart()
            }

        }
    }

    private fun initRecycleView() {
        adapter = SupplierCommodityAdapter(productList, supplierId, requestType)
        // Paged modes append more pages through the first action; CLASSIC gets header and footer
        // texts and uses the two actions to switch category instead.
        binding.refreshView.initGridAdapter(2, adapter)
        if (requestType == ProductType.HISTORY || requestType == ProductType.NEWEST || requestType == ProductType.RECOMMENED) {
            binding.refreshView.setFooterAppearance(true)
            binding.refreshView.setActionListener(object : ActionCallback {
                override fun onFirstAction() {
                    // Page goes up before the request; requestData lowers it again if that page is
                    // empty, so the next pull retries the same page.
                    page++
                    requestData(true)
                }

                override fun onSecondAction() {
                }

            })
        } else {
            binding.refreshView.headPreRefreshText = getString(R.string.pull_down)
            binding.refreshView.headReleaseRefreshText = getString(R.string.let_go)
            binding.refreshView.footerPreLoadText = getString(R.string.pull_up)
            binding.refreshView.footerReleaseLoadText = getString(R.string.let_go)
            binding.refreshView.updateHeadAndFooterText()
            binding.refreshView.setFooterAppearance(true, 0, false)
                .setHeadAppearance(true)
            binding.refreshView.setActionListener(object : ActionCallback {
                override fun onFirstAction() {
                    getNextPcidAndCcid()
                }

                override fun onSecondAction() {
                    getLastPcidAndCcid()
                }

            })
        }
        // Quantity changes in the list refetch the cart, and the flag from the listener decides
        // whether the list is redrawn afterwards.
        adapter.obserableCart(cartData)
        adapter.setNumberChangeListener(object : SupplierCommodityAdapter.NumberChangeListener {
            override fun onNumberChanged(add: Boolean) {
                updateCartNumber(add)
            }
        })
    }

    /**
     * Applies a category left in SupplierStore.pcid/ccid, for CLASSIC only; if it equals the
     * current one nothing happens and the store keeps it.
     */
    private fun judgeIfNeedChangeClassify() {
        if (requestType == ProductType.CLASSIC) {
            val lastPcid = SupplierStore.pcid
            val lastCcid = SupplierStore.ccid
            Logger2.log("asdfasdfasdfasfas          pcid=$lastPcid,ccid=$lastCcid")
            if ((lastPcid == pcid && lastCcid == ccid)) {
                return
            }
            // Both ids must be set; findNames gives the parent name at index 0 and the child name
            // at index 1, and the store is cleared so the switch happens once.
            if (lastPcid != "" && lastCcid != "") {
                pcid = lastPcid
                ccid = lastCcid
                SupplierStore.findNames(lastCcid).apply {
                    parentName = this[0]
                    childName = this[1]
                    updateClassTitle()
                    page = 0
                    requestData(false)
                    SupplierStore.pcid = ""
                    SupplierStore.ccid = ""
                }
            }
        }
    }

    /**
     * 切换到购物车页面
     */
    private fun openCart() {
        // Opens the purchase mall with a circular reveal from the cart button, carrying
        // supplierId.
        navigateWithCircularReveal(
            R.id.purchaseMallFragment,
            binding.cart,
            ContextCompat.getColor(requireContext(), R.color.colorAccent),
            bundleOf(Pair("supplierId", supplierId))
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        // The pending category is applied before the cart refetch, and the cart is fetched again
        // because it may have changed on another page.
        judgeIfNeedChangeClassify()
        updateCartNumber(true)
        updateClassTitle()
    }

    fun updateClassTitle() {
        // CLASSIC shows "parent-child"; every other mode shows a fixed label, drops the drawables
        // and disables the spinner so the category popup cannot open.
        when (requestType) {
            ProductType.CLASSIC -> {
                binding.spinner.text = "$parentName-$childName"
            }
            ProductType.NEWEST -> {
                binding.spinner.text = getString(R.string.new_product)
                binding.spinner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.spinner.isEnabled = false
            }
            ProductType.RECOMMENED -> {
                binding.spinner.text = getString(R.string.recommend)
                binding.spinner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.spinner.isEnabled = false
            }
            ProductType.HISTORY -> {
                binding.spinner.text = getString(R.string.history_order)
                binding.spinner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.spinner.isEnabled = false
            }
            else -> {}
        }

    }

    /**
     * Builds the query, e.g. CLASSIC with pcid "a", ccid "b", page 0 sends supplierId, pcid=a,
     * ccid=b, page=0, rows=200; HISTORY sends no mode flag.
     */
    private fun requestData(loadMore: Boolean) {
        val map = ArrayMap<String, String>()
        map.put("supplierId", supplierId)
        when (requestType) {
            ProductType.NEWEST ->
                map.put("newest", "true")
            ProductType.RECOMMENED ->
                map.put("recommended", "true")
            ProductType.CLASSIC -> {
                map.put("pcid", pcid)
                map.put("ccid", ccid)
            }
            else -> {
            }
        }
        map.put("page", page.toString())
        map.put("rows", "200")
        when (requestType) {
            ProductType.CLASSIC -> {
                // CLASSIC always replaces the list and ignores loadMore; a null body becomes an
                // empty list.
                netGo.requestNet(ApiHelper.api
                        .getGoodsList(map)) {
                        val data = it
                        productList = data ?: arrayListOf()
                        // The adapter is handed the new list object so later in-place count
                        // updates reach what it shows.
                        adapter.setNewInstance(productList)
                        binding.refreshView.contentRecycleview?.layoutManager?.scrollToPosition(
                            0
                        )
                        // Uses the cached cart without redrawing, since notifyDataSetChanged
                        // follows right after.
                        updateItemShowNumber(cartData.value, false)
                        adapter.notifyDataSetChanged()
                        binding.refreshView.completeLoad()
                }
            }
            ProductType.HISTORY -> {
                // History is read from the paged wrapper's list; a load-more appends, or steps
                // page back when the page is empty.
                netGo.requestNet(ApiHelper.api
                        .getGoodsHistory(map)) {
                        val data = it.list
                        if (loadMore) {
                            if (data?.isNotEmpty() == true) {
                                productList.addAll(data)
                            } else {
                                page--
                            }
                        } else {
                            productList = data ?: arrayListOf()
                            adapter.setNewInstance(productList)
                            binding.refreshView.contentRecycleview?.layoutManager?.scrollToPosition(
                                0
                            )
                        }
                        updateItemShowNumber(cartData.value, false)
                        adapter.notifyDataSetChanged()
                        binding.refreshView.completeLoad()
                }
            }
            else -> {
                // NEWEST, RECOMMENED and any other type go through searchGoods with the same
                // append-or-replace handling.
                netGo.requestNet(ApiHelper.api
                        .searchGoods(map)) {
                        val data = it.list
                        if (loadMore) {
                            if (data?.isNotEmpty() == true) {
                                productList.addAll(data)
                            } else {
                                page--
                            }
                        } else {
                            productList = data ?: arrayListOf()
                            adapter.setNewInstance(productList)
                            binding.refreshView.contentRecycleview?.layoutManager?.scrollToPosition(
                                0
                            )
                        }
                        updateItemShowNumber(cartData.value, false)
                        adapter.notifyDataSetChanged()
                        binding.refreshView.completeLoad()
                }
            }
        }

    }

    private fun updateCartNumber(needRefreshItemNumber: Boolean) {
        var cart: CartProduct? = null
        // Only the first returned cart is used; the badge shows the sum of its item counts, e.g.
        // counts 2 and 3 show "5", and is hidden when the list is empty.
        netGo.requestNet(ApiHelper.api
                .getCartList(supplierId)) {
                cart = it.firstOrNull()
                cartData.value = cart
                if (it.isNotEmpty()) {
                    binding.cartNumber.visibility = View.VISIBLE
                    var number = 0
                    val total = cart?.items
                    total?.forEach { item ->
                        number += item.count
                    }
                    binding.cartNumber.text = number.toString()
                    updateItemShowNumber(cart, needRefreshItemNumber)
                } else {
                    binding.cartNumber.visibility = View.GONE
                    updateItemShowNumber(null, needRefreshItemNumber)
                }
        }
    }

    /**
     * 商品列表上显示商品在购物车中的数量
     */
    internal fun updateItemShowNumber(cart: CartProduct?, needRefreshItemNumber: Boolean) {
        // With nothing listed there is nothing to mark, and no redraw is done.
        if (productList.isEmpty()) {
            return
        }
        // Every sku count is cleared first so removed cart items drop to 0 rather than keeping old
        // numbers.
        if (cart == null) {
            productList.forEach { product ->
                product.skus.forEach { sku ->
                    sku.count = 0
                }
            }
        } else {
            productList.forEach { product ->
                product.skus.forEach { sku ->
                    sku.count = 0
                }
            }
            // Cart quantities are added onto matching skus, so two lines for the same sku with
            // counts 2 and 1 show 3; items with no listed product are skipped.
            for (item in cart.items) {
                val skuId = item.skuId
                val count = item.count
                for (product in productList) {
                    if (item.goodsId == product.id) {
                        for (sku in product.skus) {
                            if (sku.id == skuId) {
                                //刷新当前项
                                sku.count += count
                                break
                            }
                        }
                        // Stops at the first product with the matching id even when none of its
                        // skus match.
                        break
                    }
                }
            }
        }
        // Redraw only when asked; requestData passes false because it redraws itself.
        if (needRefreshItemNumber)
            adapter.notifyDataSetChanged()
    }

    override fun matrixTitleBarRightAction() {
        // Opens search scoped to this supplier.
        R.id.searchFragment.let {
            navigate(it, bundleOf(Pair("supplierId", supplierId)))
        }
    }

    /**
     * Steps to the following child category: e.g. with parents A(a1, a2) and B(b1), A/a2 moves to
     * B/b1 and B/b1 has no next.
     */
    private fun getNextPcidAndCcid() {
        var hasNext = true
        loop@ for ((parentIndex, firstClassify) in SupplierStore.selectedSuppliers.withIndex()) {
            if (pcid == firstClassify.id) {
                for ((childIndex, secondClassify) in firstClassify.children.withIndex()) {
                    // Runs once per child: a match ends the outer loop, and a miss breaks out so
                    // the for loop tries the next child.
                    sonloop@ while (true) {
                        if (ccid == secondClassify.id) {
                            if (childIndex == firstClassify.children.size - 1) {
                                if (parentIndex == SupplierStore.selectedSuppliers.size - 1) {
                                    hasNext = false
                                    Logger2.log("分类测试  没 有下一个,父位置=$parentIndex,子位置=$childIndex")
                                    break@loop
                                } else {
                                    pcid = SupplierStore.selectedSuppliers[parentIndex + 1].id
                                    parentName = SupplierStore.selectedSuppliers[parentIndex + 1].name
                                    // A new parent starts at its first child.
                                    ccid = SupplierStore.selectedSuppliers[parentIndex + 1].children.first().id
                                    childName = SupplierStore.selectedSuppliers[parentIndex + 1].children.first().name
                                    Logger2.log("分类测试  有下一个,父位置=${parentIndex + 1},子位置=0")
                                    updateClassTitle()
                                    break@loop
                                }
                            } else {
                                ccid = firstClassify.children[childIndex + 1].id
                                childName = firstClassify.children[childIndex + 1].name
                                Logger2.log("分类测试  有下一个,父位置=$parentIndex,子位置=${childIndex + 1}")
                                updateClassTitle()
                                break@loop
                            }
                        } else {
                            break@sonloop
                        }
                    }
                }
            }
        }
        // If pcid/ccid were not found, hasNext stays true and the same category is reloaded from
        // page 0; at the end only the refresh animation is closed.
        if (hasNext) {
            page = 0
            requestData(false)
        } else {
            binding.refreshView.completeLoad()
        }
    }

    /**
     * Mirrors getNextPcidAndCcid going backward: e.g. B/b1 moves to A/a2, the last child of the
     * previous parent, and A/a1 has no previous.
     */
    private fun getLastPcidAndCcid() {
        var hasLast = true
        loop@ for ((parentIndex, firstClassify) in SupplierStore.selectedSuppliers.withIndex()) {
            if (pcid == firstClassify.id) {
                for ((childIndex, secondClassify) in firstClassify.children.withIndex()) {
                    sonloop@ while (true) {
                        if (ccid == secondClassify.id) {
                            // The first child of the first parent is the start, so only the
                            // refresh is closed.
                            if (childIndex == 0) {
                                if (parentIndex == 0) {
                                    hasLast = false
                                    Logger2.log("分类测试  没有上一个,父位置=${parentIndex},子位置=$childIndex")
                                    break@loop
                                } else {
                                    val position = parentIndex - 1
                                    pcid = SupplierStore.selectedSuppliers[position].id
                                    parentName = SupplierStore.selectedSuppliers[position].name
                                    ccid = SupplierStore.selectedSuppliers[position].children.last().id
                                    childName = SupplierStore.selectedSuppliers[position].children.last().name
                                    Logger2.log("分类测试  有上一个,父位置=${position},子位置=${SupplierStore.selectedSuppliers[position].children.size - 1}")
                                    updateClassTitle()
                                    break@loop
                                }
                            } else {
                                ccid = firstClassify.children[childIndex - 1].id
                                childName = firstClassify.children[childIndex - 1].name
                                Logger2.log("分类测试  有上一个,父位置=$parentIndex,子位置=${childIndex - 1}")
                                updateClassTitle()
                                break@loop
                            }
                        } else {
                            break@sonloop
                        }
                    }
                }
            }
        }
        // Reloads the chosen category from page 0, replacing the list.
        if (hasLast) {
            page = 0
            requestData(false)
        } else {
            binding.refreshView.completeLoad()
        }
    }
}
