/*
 * Shows the goods of one promotion or full-discount activity from one supplier in a two-column
 * list, with search, category and sort filters and a countdown to the activity's end.
 * onBindingView reads the arguments, starts the timer, fills the discount banner, requests the
 * category tree, builds the adapter and wires the listeners before the first goods request. Every
 * filter change stores its value in a field, resets page to 0 and calls loadProducts, which builds
 * the query from those shared fields. loadCart requests the supplier's cart, and
 * updateItemShowNumber copies a cart's quantities onto the SKUs in productList that the adapter
 * shows.
 */
package com.selreren.merchant.activity.ui.home

import android.view.KeyEvent
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import unnamed.SupplierCommodityAdapter
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.bean.shop.ProductClassifyBean
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.databinding.FragmentPromotionListBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ActionCallback
import unnamed.AnimatorHelper
import unnamed.ApiHelper
import unnamed.ProductClassifyPopup
import unnamed.DateUtils
import unnamed.StatusBarStyle
import unnamed.TimerBundle
import unnamed.dp2px

class PromotionListFragment : HPBaseFragment<FragmentPromotionListBinding, EmptyDataSource, EmptyViewModel>() {
    // 0: promotion, otherwise full discount
    private var promotionType = 0
    private var promotionId = ""
    private var promotionName = ""
    private var fullDiscountId = ""
    private var endTime = ""
    private lateinit var productAdapter: SupplierCommodityAdapter
    private var supplierId = ""
    /**
     * Page index sent with each goods request; filter changes set it back to 0 and the list's
     * first action advances it by one.
     */
    private var page = 0
    /**
     * Shared with the adapter built in initRecycleView, so count changes made in
     * updateItemShowNumber show up after its notifyDataSetChanged.
     */
    internal var productList = ArrayList<GoodsBean>()
    internal var classifyList = ArrayList<ShopProductClassifyBean>()
    internal val cartData = MutableLiveData<CartProduct>()
    private var pcid: String = ""
    private var ccid: String = ""
    private var keywords: String = ""
    /**
     * -1 means no sort key is sent; the sort buttons set 3 or 4.
     */
    private var sortType = -1
    private var parentName = ""
    private var childName = ""

    override fun getLayoutId(): Int = R.layout.fragment_promotion_list

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBindingView() {
        promotionType = arguments?.getInt("type") ?: 0
        promotionId = arguments?.getString("promotionId") ?: ""
        fullDiscountId = arguments?.getString("fullDiscountId") ?: ""
        endTime = arguments?.getString("endTime") ?: ""
        promotionName = arguments?.getString("promotionName") ?: ""
        supplierId = arguments?.getString("supplierId") ?: ""
        // The name string includes a trailing space.
        binding.name.text = "$promotionName "
        startCountdown()
        updateDiscountInfo()
        loadClassify()
        initRecycleView()
        parentName = getString(R.string.all_product)
        updateClassTitle()
        bindListeners()
        // The dim drawable overlays the list; its alpha is 0 here, 150 while the category popup is
        // open and back to 0 when the popup is dismissed.
        binding.refreshView.foreground = requireContext().getDrawable(R.drawable.dim)
        binding.refreshView.foreground.alpha = 0
        loadProducts(false)
    }

    private fun bindListeners() {
        binding.search.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                keywords = binding.search.text.toString()
                page = 0
                loadProducts(false)
            }
            // Returning false leaves the key event to the view's normal handling, so the enter key
            // is not consumed here.
            return@setOnKeyListener false
        }
        binding.searchIcon.setOnClickListener {
            // Toggles the search box: a height of 0 expands it to 28dp, while any other height
            // collapses it back to 0, both animating the height only.
            if (binding.search.height == 0) {
                AnimatorHelper.animateViewSize(
                    binding.search,
                    binding.search.height,
                    dp2px(28),
                    changeWidth = false,
                    changeHeight = true
                )
            } else {
                AnimatorHelper.animateViewSize(
                    binding.search,
                    binding.search.height,
                    0,
                    changeWidth = false,
                    changeHeight = true
                )
            }
        }
        binding.spinner.setOnClickListener {
            binding.refreshView.foreground.alpha = 150
            // The popup is built from the current classifyList and marks the current pcid and ccid
            // as selected.
            ProductClassifyPopup(requireContext(), ProductClassifyBean.ofShopClassifies(classifyList), pcid, ccid).run {
                showAsDropDown(binding.spinner)
                setItem2ClickListener(object : ProductClassifyPopup.SelectionCallback {
                    override fun onItemClick(
                        parentName: String,
                        childrenName: String,
                        pcid: String,
                        ccid: String
                    ) {
                        // The qualified names are needed because the callback's parameters shadow
                        // the fragment fields of the same names.
                        this@PromotionListFragment.parentName = parentName
                        this@PromotionListFragment.childName = childrenName
                        this@PromotionListFragment.pcid = pcid
                        this@PromotionListFragment.ccid = ccid
                        updateClassTitle()
                        page = 0
                        loadProducts(false)
                    }
                })
                setOnDismissListener {
                    binding.refreshView.foreground.alpha = 0
                }
            }
        }

        binding.tocart.setOnClickListener {
            openCart()
        }
        // The default button gives -1, priceup gives 4 and any other checked button gives 3; for
        // example, checking priceup sends sort=4 on the next request.
        binding.sortrg.setOnCheckedChangeListener { group, checkedId ->
            sortType = if (checkedId == binding.defalult.id) {
                -1
            } else {
                if (checkedId == binding.priceup.id) 4 else 3
            }
            page = 0
            loadProducts(false)
        }
    }

    fun updateClassTitle() {
        binding.spinner.text = "$parentName-$childName"
    }

    private fun initRecycleView() {
        productAdapter = SupplierCommodityAdapter(productList, supplierId, ProductType.SCANCODE)
        binding.refreshView.initGridAdapter(2, productAdapter)
        // The adapter observes cartData.
        productAdapter.obserableCart(cartData)
        binding.refreshView.setHeadAppearance(true, ContextCompat.getColor(requireContext(), R.color.hp_white))
        binding.refreshView.setActionListener(object : ActionCallback {
            // Each first action requests the next page with loadMore set to true; filter changes
            // request page 0 with loadMore false instead.
            override fun onFirstAction() {
                page++
                loadProducts(true)
            }

            override fun onSecondAction() {

            }

        })
        // Every quantity change reloads the cart, passing the adapter's flag on as
        // needRefreshItemNumber.
        productAdapter.setNumberChangeListener(object : SupplierCommodityAdapter.NumberChangeListener {
            override fun onNumberChanged(isNotify: Boolean) {
                loadCart(isNotify)
            }

        })
    }

    private fun loadProducts(loadMore: Boolean) {
        loading()
        val hash = ArrayMap<String, Any>()
        hash["pcid"] = pcid
        hash["ccid"] = ccid
        hash["keywords"] = keywords
        // Page and row count are sent as strings, while sort is sent as an Int.
        hash["page"] = "$page"
        hash["rows"] = "200"
        // The sort key is left out entirely while sortType is -1, rather than sent as -1.
        if (sortType != -1) {
            hash["sort"] = sortType
        }
        // Type 0 queries promotion goods by promotionId; any other type queries activity goods by
        // fullDiscountId, and only that id is added to the map.
        if (promotionType == 0) {
            hash["promotionId"] = promotionId
            launch { requestDataCoroutine(netGo, ApiHelper.api.getPromotionGoodsList(hash), true, loadMore) }
        } else {
            hash["fullDiscountId"] = fullDiscountId
            launch { requestDataCoroutine(netGo, ApiHelper.api.getOrderActivityGoodsList(hash), true, loadMore) }
        }
    }

    private fun loadCart(needRefreshItemNumber: Boolean) {
        launch { CartRequest(netGo, ApiHelper.api.getCartList(supplierId), true, this@PromotionListFragment, needRefreshItemNumber)(this) }
    }

    /**
     * Chooses the category-tree endpoint with the same promotionType rule as loadProducts.
     */
    private fun loadClassify() {
        if (promotionType == 0) {
            val hash = ArrayMap<String, Any>()
            hash["promotionId"] = promotionId
            launch { ClassifyRequest(netGo, ApiHelper.api.getPromotionClassifyTree(hash), true, this@PromotionListFragment) }
        } else {
            val hash = ArrayMap<String, Any>()
            hash["fullDiscountId"] = fullDiscountId
            launch { ClassifyRequest(netGo, ApiHelper.api.getShopActivityClassifyTree(hash), true, this@PromotionListFragment) }

        }
    }

    /**
     * Returns at once when needRefreshItemNumber is false, leaving all shown counts unchanged.
     */
    internal fun updateItemShowNumber(cart: CartProduct?, needRefreshItemNumber: Boolean) {
        if (!needRefreshItemNumber) {
            return
        }
        // Every SKU count is cleared first so that items removed from the cart drop to 0; with a
        // null cart every count stays 0.
        productList.forEach { product -> product.skus.forEach { it.count = 0 } }
        // Cart items are matched by goodsId then skuId; items not in productList are skipped, and
        // two cart entries for the same SKU add up, e.g. counts 2 and 3 show 5.
        cart?.items?.forEach { item ->
            productList.firstOrNull { it.id == item.goodsId }?.skus?.firstOrNull { it.id == item.skuId }?.let { it.count += item.count }
        }
        productAdapter.notifyDataSetChanged()
    }

    /**
     * The rule and end-time banner is filled only when promotionType is 1; for other types the
     * views keep their layout defaults.
     */
    private fun updateDiscountInfo() {
        if (promotionType == 1) {
            // An empty or missing rule hides the rule row.
            val ruler = arguments?.getString("ruler") ?: ""
            if (ruler.isEmpty()) {
                binding.ruler.visibility = View.GONE
            } else {
                binding.ruler.visibility = View.VISIBLE
                binding.discountruler.text = ruler
            }
            val time = DateUtils.convertTime(endTime, "MM-dd HH:mm")
            binding.discounttime.text = "$time ${getString(R.string.end_promotion)}"
        }
    }

    /**
     * Without an end time no timer is started.
     */
    private fun startCountdown() {
        if (endTime == "") {
            return
        }
        // Whole seconds from now to the end time, truncated by integer division; e.g. 90061500 ms
        // left gives 90061.
        val second =
            ((DateUtils.parseToMillis(endTime) - System.currentTimeMillis()) / 1000).toInt()
        setTimer(second, 1000L, object : TimerBundle.TimerCallback {
            override fun onTick(secondsRemaining: Int, step: Int) {
                var second: Int = secondsRemaining
                // Splits the remaining seconds into days, hours, minutes and seconds; 90061 gives
                // 1 day, 1 hour, 1 minute and 1 second.
                val day = second / 86400
                second %= 86400
                val hour = second / 3600
                second %= 3600
                val minute = second / 60
                second %= 60
                // Under one full day the day field and its m3 label are hidden.
                if (day < 1) {
                    binding.day.visibility = View.GONE
                    binding.m3.visibility = View.GONE
                }
                binding.day.text = day.toString()
                binding.hour.text = hour.toString()
                binding.minute.text = minute.toString()
                binding.second.text = second.toString()
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * The title bar's right action opens the search screen for the same supplier.
     */
    override fun matrixTitleBarRightAction() {
        navigate(
            R.id.searchFragment,
            bundleOf(
                Pair("supplierId", supplierId)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.LIGHT)
        // The cart is reloaded on every resume with item refresh enabled, so counts changed on
        // other screens are copied onto productList.
        loadCart(true)
    }

    /**
     * Opens the purchase mall screen with only the supplierId as argument.
     */
    private fun openCart() {
        navigate(
            R.id.purchaseMallFragment, bundleOf(
                Pair("supplierId", supplierId)
            )
        )
    }

}
