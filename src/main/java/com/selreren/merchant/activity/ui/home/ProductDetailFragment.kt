/*
 * Shows one product inside a paged detail screen. onBindingView reads the product id, creates the
 * sku resolver and starts loadProduct, whose request helper is handed this fragment. Once product
 * is set, refreshView fills the banner, unit switch, spec groups, name, price, offers and
 * description. Spec clicks rewrite currentSkuIndex, skuCoordinates and currentSku, which then
 * drive the enabled options, the banner's lead image, the count and the price. The add and minus
 * buttons disable themselves and post cart requests with the unit step. refreshSkuCounts maps
 * cartItems back onto each sku's count.
 */
package com.selreren.merchant.activity.ui.home

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.view.SkuView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.cart.SkusBean
import com.selreren.merchant.bean.cart.SpecsBean
import com.selreren.merchant.bean.product.AddItemToCart
import com.selreren.merchant.bean.product.IncreaseItemToCart
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.AnimatorHelper
import unnamed.AttributeClickListener
import unnamed.EmptyViewModel
import unnamed.FragmentProductDetailBinding
import unnamed.Logger2
import unnamed.PictureAdapter
import unnamed.PictureBrowser
import unnamed.PriceCalculator
import unnamed.PriceUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.ResultsSkuResolver
import unnamed.SkuConditionExpression
import unnamed.SpecialOfferHelper
import unnamed.applyStrikeThrough
import unnamed.formatAmount
import java.util.ArrayList
import kotlin.math.abs

/**
 * Its pager fields are set only by newInstance. product is lateinit, so every method that reads it
 * (refreshView, refreshPrice, the click handlers, setDiscountText, refreshSkuCounts) must run
 * after it is assigned.
 */
class ProductDetailFragment :
    HPBaseFragment<FragmentProductDetailBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Set by newInstance. The arrows call it through ?., so an instance built without a listener
     * ignores arrow taps.
     */
    private var listener: PagerLoadingListener? = null
    /**
     * Empty until newInstance sets it. onBindingView lets a productId argument replace it, and
     * loadProduct requests this id.
     */
    private var productId: String = ""
    /**
     * Cart lines of the current supplier. subProductToCart looks up the cart line id here, and
     * refreshSkuCounts copies counts from it onto the skus.
     */
    internal var cartItems = ArrayList<ItemsBean>()
    /**
     * Used to find a sku from the index string and to write a sku's cart count into the number
     * view.
     */
    private val cartHelper = PriceCalculator()

    //商家编号
    private var supplierId = ""

    /**
     * The defaults -1 and -2 match none of the arrow cases in onBindingView, so the layout's own
     * visibility is kept.
     */
    private var pagePosition = -1
    private var totalPages = -2

    /**
     * Assigned outside this class's shown methods. It must hold at least one sku before
     * initSpecification runs, which refreshView checks.
     */
    internal lateinit var product: GoodsBean
    /**
     * Filled once by initViewpager2. It is passed to PictureAdapter and to PictureBrowser.
     */
    private val pictureList = ArrayList<String>()

    /**
     * Only ProductType.CLASSIC lets onBindingView adjust the arrow visibility.
     */
    private var requestType = ProductType.CLASSIC

    /**
     * Starts as an empty SkusBean until initSpecification picks skus[0]. Its isSelected flag gates
     * both add and minus.
     */
    internal var currentSku = SkusBean()
    /**
     * With one spec group it holds a single attribute id. With several, it holds comma-separated
     * ids in group order, and an unselected group holds "*<group index>". It is looked up through
     * cartHelper.findSku.
     */
    private var currentSkuIndex: String = ""
    /**
     * Holds one entry per spec group: the chosen option view's tag, or "*" for an unselected
     * group. Each listener replaces it with a copy before writing, and resolveSkuCoordinates
     * compares expressions against it.
     */
    private var skuCoordinates = ArrayList<String>()

    //记录当前选中和可用的sku
    internal lateinit var skuFilter: ResultsSkuResolver
    private var hasLast = true
    private var hasNext = true

    /**
     * Created in initViewpager2. setCurrentState uses it, so the banner must be set up before any
     * spec selection, as refreshView does.
     */
    private lateinit var pictureAdapter: PictureAdapter
    /**
     * Built only for a multi-spec product with more than one sku. resolveSkuCoordinates, which
     * reads it, is only reached from that branch.
     */
    private lateinit var skuViewList: ArrayList<SkuView>

    /**
     * Url of the sku image currently placed at the front of the banner, or empty. setCurrentState
     * removes it before inserting a new one, so at most one sku image is added.
     */
    var skuImageUrl = ""


    /**
     * Posts the product-detail call inside netGo's lifecycle coroutine scope. With no lifecycle,
     * nothing is sent. productRequest receives this fragment and a true flag. The cart methods
     * below use the same launch pattern.
     */
    private fun loadProduct() {
        val productNetGo = netGo
        val productCallHttpMethod =
            ApiHelper.api.getProductDetails(productId)
        // A Job placed in the launch context becomes the new coroutine's parent in place of the
        // scope's own job. Cancelling netGo.job therefore cancels the request.
        val requestContext = Dispatchers.Main.plus(productNetGo.job)
        val owner = productNetGo.lifecycle
        if (owner != null) {
            val scope = owner.coroutineScope
            if (scope != null) {
                scope.launch(requestContext) {
                    productRequest(productNetGo, productCallHttpMethod, true, this@ProductDetailFragment)
                }
            }
        }
    }


    /**
     * Add and minus disable themselves at once to block repeated taps. The methods here re-enable
     * them only on their early returns that send no request.
     */
    internal fun bindClickListeners() {
        binding.add.setOnClickListener {
            it.isEnabled = false
            addProductToCart()
        }
        binding.sub.setOnClickListener {
            it.isEnabled = false
            subProductToCart()
        }
        binding.purchaseMall.setOnClickListener {
            openPurchaseMall()
        }
        binding.back.setOnClickListener {
            popUp()
        }
        binding.search.setOnClickListener {
            navigate(R.id.searchFragment, bundleOf("supplierId" to supplierId))
        }
    }

    /**
     * For a multi-spec product with several skus, builds one SkuView per spec group and starts
     * from skus[0] with the first resolver result as its coordinates. Every other case just
     * selects skus[0]. In each branch the chosen sku is marked selected and its image is put at
     * the front of the banner. skus must be non-empty, and in the multi-sku branch
     * skuFilter.results must be too.
     */
    private fun initSpecification() {
        if (product.isMultiSpec) {
            if (product.skus.size > 1) {
                skuViewList = arrayListOf<SkuView>()
                for ((b, attr) in product.specs.withIndex()) {
                    // b is the group's position. The listeners below use it to index
                    // skuCoordinates and currentSkuIndex.
                    val skuView = SkuView(activity, binding.skuBox, attr, product.skus, b)
                    binding.skuBox.addView(skuView)
                    skuViewList.add(skuView)
                    skuView.setOnSkuViewItemClickListener(object : AttributeClickListener {
                        override fun onAttributeClick(
                            attr: SpecsBean.AttributesBean,
                            v: View
                        ) {
                            // Copying before the write keeps the list taken from the resolver's
                            // results unchanged. Entry b must already exist, which the starting
                            // coordinate list provides.
                            skuCoordinates = ArrayList(skuCoordinates)
                            // The clicked view's tag must be a String. It is the value later
                            // compared with expression coordinates.
                            skuCoordinates[b] = v.tag as String
                            if (skuViewList.size == 1) {
                                //只有1组sku属性
                                currentSkuIndex = attr.id
                            } else {
                                // currentSkuIndex holds one id per spec group, separated by
                                // commas, in group order. For example, picking attribute 56 in
                                // group 1 turns "12,34" into "12,56". Only entry b is rewritten,
                                // so a "*b" placeholder left by a long click is replaced
                                // here.
                                val ls: List<String> =
                                    currentSkuIndex.split(",")
                                currentSkuIndex = ls.toMutableList().also { it[b] = attr.id }.joinToString(",")
                            }
                            // Looks up the sku for the rebuilt index. Then it refreshes, in order,
                            // the lead image, the enabled options, the count, the price and the
                            // offers.
                            currentSku = cartHelper.findSku(product, currentSkuIndex)
                            setCurrentState(true)
                            resolveSkuCoordinates(
                                skuFilter.expandWildcardSkus(currentSku, skuCoordinates)
                            )
                            // Must come before refreshPrice, because refreshPrice parses the
                            // quantity from binding.number.
                            cartHelper.showSkuCount(product, binding.number, currentSku)
                            refreshPrice()
                            // false makes setDiscountText measure the offer box at once instead of
                            // waiting for a layout pass.
                            setDiscountText(false)
                        }

                        override fun onAttributeLongClick(
                            attr: SpecsBean.AttributesBean,
                            v: View
                        ) {
                            // A long click clears group b. The sku is marked unselected so add and
                            // minus refuse, and its image leaves the banner when it has one.
                            currentSku.isSelected = false
                            setCurrentState(false)
                            skuCoordinates = ArrayList(skuCoordinates)
                            // A "*" lets resolveSkuCoordinates treat any value in group b as
                            // matching.
                            skuCoordinates[b] = "*"
                            if (skuViewList.size == 1) {
                                //只有1组sku属性
                                currentSkuIndex = ""
                            } else {
                                val ls: List<String> =
                                    currentSkuIndex.split(",")
                                // Writes the placeholder "*b". For example, "12,34" with b = 1
                                // becomes "12,*1".
                                currentSkuIndex = ls.toMutableList().also { it[b] = "*$b" }.joinToString(",")
                            }
                            Logger2.log("CommodityFragment 当前取消选中 currentSkuIndex=$currentSkuIndex")

                            resolveSkuCoordinates(
                                skuFilter.expandWildcardSkus(currentSku, skuCoordinates)
                            )
                            // Only the price is refreshed. The count and the offer text stay as
                            // they were.
                            refreshPrice()
                        }
                    })
                }
                // Starts on the first sku, marked selected, so add and minus work before any
                // click.
                currentSkuIndex = product.skus[0].index ?: ""
                currentSku = product.skus[0]
                currentSku.isSelected = true
                if (skuFilter.results.size == 0) {
                    Logger2.log("name=${product}")
                }
                // Takes the first resolver result's coordinate list as the starting selection. The
                // click handlers copy it before writing, so the resolver's list is not changed
                // through this field.
                skuCoordinates = skuFilter.results[0].coordinate
                resolveSkuCoordinates(skuFilter.expandWildcardSkus(currentSku, skuCoordinates))
            } else {
                // A multi-spec product with one sku builds no spec views and selects that sku as
                // it is.
                currentSkuIndex = product.skus[0].index ?: ""
                currentSku = product.skus[0]
                currentSku.isSelected = true
            }
            setCurrentState(true)
        } else {
            // A single-spec product selects its first sku directly.
            currentSkuIndex = product.skus[0].index ?: ""
            currentSku = product.skus[0]
            currentSku.isSelected = true
            setCurrentState(true)
        }
    }

    /**
     * The banner shows the product's banners, or just the cover when banners are null or empty.
     * With neither, the list stays empty.
     */
    private fun initViewpager2() {
        if (product.banners != null && product.banners.isNotEmpty()) {
            pictureList.addAll(product.banners)
        } else if (product.cover != null) {
            pictureList.add(product.cover)
        }
        pictureAdapter = PictureAdapter(pictureList)

        binding.banner.initLinearAdapter(pictureAdapter, LinearLayoutManager.HORIZONTAL)
        // Makes the horizontal list settle on one image per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.banner.contentRecycleview)
        binding.banner.setHeadAppearance(false).setFooterAppearance(false)

        // Captured by the listener, so the value survives from the down event to the up event of
        // one touch.
        var downX = 0f
        binding.banner.contentRecycleview.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    downX = event.x
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // A horizontal move under 30 px counts as a tap. For example, down at 100 and
                    // up at 120 opens the browser, while up at 140 does not. The browser opens on
                    // the first fully visible image.
                    if (abs(event.x - downX) < 30) {
                        //父fragment 是商品详情的分页fragment、才执行点击后显示对话框。
                        if (parentFragment is CommodityPageFragment) {
                            // 显示对话框
                            PictureBrowser.show(
                                requireContext(),
                                pictureList,
                                binding.banner.layoutManager!!.findFirstCompletelyVisibleItemPosition(), false
                            )
                        }
                    }
                }
                // Returning false leaves the event to the RecyclerView, so swiping and snapping
                // still work.
                return false
            }

        })

    }


    private fun openPurchaseMall() {

        navigate(R.id.purchaseMallFragment, bundleOf("supplierId" to supplierId))

    }

    /**
     * Order matters. The banner comes before initSpecification because setCurrentState uses
     * pictureAdapter. The spec setup comes before refreshPrice so the price uses the chosen sku.
     * An early return still sets supplierId.
     */
    internal fun refreshView() {
        // The cart, search and cart screen of this page are the product's supplier's.
        supplierId = product.merchantId
        //如果加载商品后，无商品sku，返回
        if (product.skus == null || product.skus.size <= 0) {
            return
        }

        initViewpager2()
        if (product.units != null && product.units.size > 0) {
            initUnitSwitch()
        } else {
            binding.specificationRg.visibility = View.GONE
        }
        initSpecification()

        binding.commodityName.text = product.name
        refreshPrice()
        setDiscountText(true)
        binding.info.text = product.description
    }

    /**
     * Removes type 101 units from product.units in place. Type 102 labels the left side and starts
     * selected, and type 103 labels the right side. For example, units of types 101 and 102 leave
     * one unit, so the right side hides and the left side takes the full background.
     */
    private fun initUnitSwitch() {
        val mi = product.units.iterator()
        while (mi.hasNext()) {
            val it = mi.next()
            if (it.type == 101) {
                // Removing through the iterator keeps the running iteration valid. A removed type
                // 101 unit then matches neither of the later checks.
                it.also { mi.remove() }
            }
            if (it.type == 102) {
                binding.switchLeft.text = "${it.factor}"
                it.isSelected = true
            }
            if (it.type == 103) {
                binding.switchRight.text = "${it.factor}"
            }
        }
        if (product.units.size == 1) {
            binding.switchRight.visibility = View.GONE
            binding.switchLeft.setBackgroundResource(R.drawable.switch_all_bg)
        } else {
            binding.switchLeft.setBackgroundResource(R.drawable.switch_left_bg)
            binding.switchRight.setBackgroundResource(R.drawable.switch_right_bg)
        }

        // Marks the units of the checked side's type as selected. Add and minus read the selected
        // unit's factor as their step.
        binding.specificationRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.switchLeft.id) {
                product.units.forEach {
                    it.isSelected = it.type == 102
                }
            } else {
                product.units.forEach {
                    it.isSelected = it.type == 103
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshPrice() {

        // A dynamic price shows only the time-price label, and no calculation is made.
        if (product.isDynamicPrice) {
            binding.originalPrice.visibility = View.GONE
            binding.finalPrice.visibility = View.VISIBLE
            binding.finalPrice.text = getString(R.string.time_price)
            return
        }


        // The quantity is parsed from binding.number, which must hold an integer string or toInt
        // throws.
        val result = PriceUtil.calculatePrice(
            product,
            currentSku,
            binding.number.text.toString().toInt()
        )
        // Ordinal 0 shows the reduced final price beside the struck-through original. Ordinal 1
        // shows only the original as the market price. Any other ordinal leaves both views
        // unchanged.
        when (result.type.ordinal) {
            0 -> {
                binding.originalPrice.visibility = View.VISIBLE
                binding.finalPrice.visibility = View.VISIBLE
                //降价
                binding.finalPrice.text =
                    "€${result.finalPrice.formatAmount(2)}"
                binding.originalPrice.text =
                    "€${result.originalPrice.formatAmount(2)}"
                binding.originalPrice.applyStrikeThrough()
            }
            1 -> {
                binding.originalPrice.visibility = View.GONE
                binding.finalPrice.visibility = View.VISIBLE
                //市场价
                binding.finalPrice.text =
                    "€${result.originalPrice.formatAmount(2)}"
            }
        }

    }


    /**
     * The step dn is the factor of the last selected unit in product.units, or 0 if none is
     * selected. For example, with count 5, factor 2 and minCount 4, 5 − 2 = 3 is below 4, so the
     * cart line is deleted. With count 6 it would become 4, and updateCart sends the step.
     */
    private fun subProductToCart() {

        val n = binding.number.text.toString().toInt()
        if (!currentSku.isSelected) {
            showMessage(getString(R.string.pleaseSelectSp))
            binding.sub.isEnabled = true
            return
        }
        // A count of zero or below leaves nothing to remove.
        if (n - 0 <= 0) {
            showMessage(getString(R.string.current_is_min))
            binding.sub.isEnabled = true
            return
        }
        var dn = 0
        for (unit in product.units) {
            if (unit.isSelected) {
                dn = unit.factor
            }
        }
        var cartId = ""
        // The cart item is matched by goods id and the current sku's id.
        for (p in cartItems) {
            if (p.goodsId == product.id && p.skuId == currentSku.id) {
                cartId = p.id
                currentSku.id = p.skuId
            }
        }
        // If no cart line matched, cartId stays empty, and deleteCartItem then only re-enables the
        // button.
        if (n - dn < currentSku.minCount) {
            deleteCartItem(cartId)
        } else {
            updateCart(cartId, dn)
        }

    }

    /**
     * If count plus step falls under minCount, the minimum-order message shows and minCount is
     * sent as the amount. For example, count 0, factor 1 and minCount 5 sends 5. Otherwise the
     * step itself is sent.
     */
    private fun addProductToCart() {
        val n = binding.number.text.toString().toInt()
        if (!currentSku.isSelected) {
            showMessage(getString(R.string.pleaseSelectSp))
            binding.add.isEnabled = true
            return
        }
        var dn = 0
        for (unit in product.units) {
            if (unit.isSelected) {
                dn = unit.factor
            }
        }

        if (n + dn < currentSku.minCount) {
            showMessage(getString(R.string.min_order_number, currentSku.minCount))
            addToCart(product.id, currentSku.id, currentSku.minCount, product.merchantId)
        } else {
            addToCart(product.id, currentSku.id, dn, product.merchantId)
        }
    }

    override fun initViewModel() = EmptyViewModel()

    override fun getLayoutId() = R.layout.fragment_product_detail

    /**
     * Creates the resolver before the request starts. For CLASSIC lists, position 0 of 1 shows
     * both arrows, and position 0 of more pages shows only lastclassify. The last position shows
     * only nextclassify, and other positions keep the layout's defaults.
     */
    override fun onBindingView() {
        if (pagePosition == 0) {
            Logger2.log("生成的fragment  =$this")
        }
        val arg = arguments
        // A productId argument wins over the value from newInstance. Without one, the field is
        // kept.
        productId = arg?.getString("productId") ?: productId

        skuFilter = ResultsSkuResolver()

        loadProduct()

        binding.lastclassify.setOnClickListener {
            listener?.onPreviousPage()
        }
        binding.nextclassify.setOnClickListener {
            listener?.onNextPage()
        }
        if (requestType == ProductType.CLASSIC) {
            if (pagePosition == 0 && totalPages == 1) {
                binding.lastclassify.visibility = View.VISIBLE
                binding.nextclassify.visibility = View.VISIBLE
            } else if (pagePosition == 0 && totalPages > 1) {
                binding.lastclassify.visibility = View.VISIBLE
                binding.nextclassify.visibility = View.GONE
            } else if (pagePosition == totalPages - 1) {
                binding.lastclassify.visibility = View.GONE
                binding.nextclassify.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 通知分页商品详情的可视界面，是否显示上一个fragment的按钮
     */
    fun setLeftTipVisibility(blean: Boolean) {
        Logger2.log("生成的fragment  setLeftTipVisibility  =$this")
        // This method only hides the arrow. Passing true stores the flag but does not show the
        // arrow again.
        hasLast = blean
        if (!blean) {
            binding.lastclassify.visibility = View.GONE
        }
    }

    /**
     * Works like setLeftTipVisibility for the next arrow: false hides it, and true leaves it as it
     * is.
     */
    fun setHasNext(blean: Boolean) {
        hasNext = blean
        if (!blean) {
            binding.nextclassify.visibility = View.GONE
        }
    }

    /**
     * 根据当前sku显示或收起优惠信息
     */
    fun setDiscountText(isFirst: Boolean) {
        // With no offers, the box shrinks from its current height to 0 and is hidden once the
        // animation ends.
        val offers = SpecialOfferHelper.getOfferTexts(requireContext(), product, currentSku)
        if (offers.isEmpty()) {
            AnimatorHelper.animateViewSize(
                binding.specialOfferParent,
                binding.specialOfferParent.height,
                0,
                false,
                true
            ) {
                binding.specialOfferParent.visibility = View.GONE
            }
        } else {
            // Joins the offers with newlines and drops the trailing one. For example, offers A and
            // B give "A\nB". Offers is non-empty here, so length − 1 is a valid index.
            val builder = StringBuilder()
            for (offer in offers) {
                builder.append(offer)
                builder.append("\n")
            }
            builder.replace(builder.length - 1, builder.length, "")
            binding.specialOfferName.text = builder.toString()
            if (isFirst) {
                // On the first show the box has no measured size yet. This one-shot layout
                // listener removes itself, reads the height and grows the box from 0.
                binding.specialOfferParent.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.specialOfferParent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val measuredHeight = binding.specialOfferParent.measuredHeight
                        AnimatorHelper.animateViewSize(
                            binding.specialOfferParent,
                            0,
                            measuredHeight,
                            false,
                            true
                        )
                    }
                })
                // Made visible after adding the listener so that the next layout pass triggers it.
                binding.specialOfferParent.visibility = View.VISIBLE
            } else {
                // Later calls measure the box with unspecified width and height to get its height
                // at once, then grow it from 0.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.specialOfferParent.measure(widthSpec, heightSpec)
                binding.specialOfferParent.visibility = View.VISIBLE
                val measuredHeight = binding.specialOfferParent.measuredHeight
                AnimatorHelper.animateViewSize(
                    binding.specialOfferParent,
                    0,
                    measuredHeight,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Does nothing when the sku has no image. Deselecting removes the sku image placed earlier, if
     * the banner list has items. Selecting swaps out the previous sku image, inserts the current
     * one at position 0, redraws, scrolls there and remembers its url.
     */
    private fun setCurrentState(isSelect: Boolean) {
        if (currentSku.image.isNullOrEmpty()) {
            return
        }
        if (!isSelect) {
            if (pictureList.size > 0) {
                pictureAdapter.remove(skuImageUrl)
                skuImageUrl = ""
            }
            //如果未选中时，包含选中的sku的图，移除该图
        } else {
            //如果选中，但未更换sku的图，移除切换前的sku图
            pictureAdapter.remove(skuImageUrl)
            pictureAdapter.data.add(0, currentSku.image)
            pictureAdapter.notifyDataSetChanged()
            pictureAdapter.recyclerView.smoothScrollToPosition(0)
            //若所有sku都选中，把被选中的sku图添加到第一张
            skuImageUrl = currentSku.image
        }
    }


    /**
     * Resets every sku count to 0. Then, for each sku, it scans cartItems for lines of this
     * product. A line with the sku's id sets the count and ends the scan, and other lines of the
     * product set 0. For example, lines B:3 then A:2 give sku A a count of 2. With the flag set,
     * the number view then shows the count of the sku whose id matches currentSku.
     */
    internal fun refreshSkuCounts(updateGoodsNumberState: Boolean) {
        product.skus.forEach {
            it.count = 0
        }
        product.skus.forEach { skusBean ->
            for (item in cartItems) {
                if (item.goodsId == product.id) {
                    if (item.skuId == skusBean.id) {
                        skusBean.count = item.count
                        break
                    } else {
                        skusBean.count = 0
                    }
                }
            }
        }
        //更新商品数量状态
        if (!updateGoodsNumberState) return
        product.skus.forEach {
            if (it.id == currentSku.id) {
                binding.number.text = it.count.toString()
            }
        }
    }

    /**
     * 上一页、下一页的翻页回调
     */
    interface PagerLoadingListener {
        /**
         * Called by the nextclassify arrow. onPreviousPage is called by lastclassify.
         */
        fun onNextPage()
        fun onPreviousPage()
    }


    companion object {


        /**
         * Sets the pager fields directly on a new instance. onBindingView later lets a productId
         * argument replace the id.
         */
        fun newInstance(
            productId: String, pagePosition: Int,
            totalPages: Int,
            requestType: ProductType,
            onViewPagerListener: PagerLoadingListener,
        ) = ProductDetailFragment().apply {
            this.productId = productId
            this.pagePosition = pagePosition
            this.totalPages = totalPages
            this.listener = onViewPagerListener
            this.requestType = requestType

        }
    }

    /**
     * First keeps in kk the expressions that match skuCoordinates at every index, where a "*"
     * matches anything. For example, with ["0","*"] and expressions ["0","1"] and ["1","2"], kk
     * holds ["0","1"]. Group 1's option tagged "1" is then enabled, and option "2" is dimmed and
     * disabled. Options of selected groups are handled in the else branch.
     */
    private fun resolveSkuCoordinates(
        expressions: ArrayList<SkuConditionExpression>
    ) {
        Logger2.log("sku测试  商品名=${product.name}")
        Logger2.log("sku测试  =============================================================================================================================")

        val kk = ArrayList<SkuConditionExpression>()
        expressions.forEach { ge ->
            var has = true
            // Indexes skuCoordinates by each expression's positions, so no coordinate may be
            // longer than skuCoordinates.
            ge.coordinate.forEachIndexed { i, s ->
                if (!(s == skuCoordinates[i] || skuCoordinates[i] == "*")) {
                    has = false
                }
            }
            //当前选中的属性中，符合的sku
            if (has) {
                kk.add(ge)
                Logger2.log("sku测试 符合当前已选属性的sku=${ge.coordinate}")
            }
            Logger2.log("sku测试 合法的sku=${ge.coordinate}")
        }

        //所有未选中sku组的索引
        val notSelectedSkuGroup = ArrayList<Int>()
        // Lists the group indexes still marked "*". Only those groups take the first branch below.
        if (skuCoordinates.contains("*")) {
            skuCoordinates.forEachIndexed { index, s ->
                if (s == "*") {
                    notSelectedSkuGroup.add(index)

                }
            }
        }

        skuViewList.forEachIndexed { sg, view ->
            Logger2.log("sku测试  第" + sg + "组skuview")
            // sku_layout must be non-null, or !! throws. position is the child's index, used to
            // reach the same child again below.
            for ((position, item) in view.sku_layout?.children?.iterator()!!.withIndex()) {
                //当前未选中sku，并且符合当前已选中属性中
                if (notSelectedSkuGroup.contains(sg)) {
                    Logger2.log("sku测试  第" + sg + "组未选中属性")
                    var has = false
                    for (expression in kk) {
                        Logger2.log("sku测试  t.coordinate[$sg]=${expression.coordinate[sg]},childView.tag${item.tag} ")
                        // Compares the coordinate with the view's tag, so tags must equal the
                        // coordinate strings exactly.
                        if (expression.coordinate[sg] == item.tag) {
                            has = true
                            break
                        }
                    }
                    Logger2.log("sku测试  第" + sg + "组未选中属性,第" + position + " 个 has=" + has)
                    if (has) {
                        skuViewList[sg].sku_layout?.getChildAt(position)?.foreground = null
                        skuViewList[sg].sku_layout?.getChildAt(position)?.isEnabled = true
                    } else {
                        skuViewList[sg].sku_layout?.getChildAt(position)?.isEnabled = false
                        skuViewList[sg].sku_layout?.getChildAt(position)
                            ?.foreground = resources.getDrawable(
                            R.drawable.grey_dim,
                            requireActivity().theme
                        )
                    }
                }
                //设置已选中的sku组的sku
                else {
                    // For a selected group, every option is first disabled and dimmed. Then each
                    // option of this group named by any expression is re-enabled; the options of
                    // an unselected group keep what the branch above set. Coordinate values are
                    // parsed with toInt as child positions, so they must be numeric and within
                    // the group's child count.
                    item.isEnabled = false
                    // This branch dims only the item_name text, while the unselected branch sets
                    // the foreground on the whole child view.
                    item.findViewById<TextView>(R.id.item_name).foreground =
                        resources.getDrawable(R.drawable.grey_dim, requireActivity().theme)
                    expressions.forEach { k ->
                        k.coordinate.forEachIndexed { j, i ->
                            if (j != sg) return@forEachIndexed
                            skuViewList[j].sku_layout?.getChildAt(i.toInt())?.isEnabled = true
                            skuViewList[j].sku_layout?.getChildAt(i.toInt())
                                ?.findViewById<TextView>(R.id.item_name)?.foreground = null
                        }
                    }
                }
            }
        }
        Logger2.log("sku测试  =============================================================================================================================")
    }


    /**
     * An empty id means no cart line matched, so only the minus button is re-enabled and no
     * request is sent.
     */
    private fun deleteCartItem(itemId: String) {
        if (itemId == "") {
            binding.sub.isEnabled = true
            return
        }
        val productNetGo = netGo
        val productCallHttpMethod =
            ApiHelper.api.deleteCartItem(itemId)
        val requestContext = Dispatchers.Main.plus(productNetGo.job)
        val owner = productNetGo.lifecycle
        if (owner != null) {
            val scope = owner.coroutineScope
            if (scope != null) {
                scope.launch(requestContext) {
                    DeleteItemCoroutine(productNetGo, productCallHttpMethod, true, this@ProductDetailFragment)(this)
                }
            }
        }

    }

    /**
     * factor is the amount sent to the cart. It is also handed to AddToCartCoroutine along with
     * this fragment.
     */
    private fun addToCart(goodsId: String, skuId: String, factor: Int, merchantId: String) {

        val addItem = AddItemToCart(goodsId, skuId, factor, merchantId)
        val productNetGo = netGo
        val productCallHttpMethod =
            ApiHelper.api.addCart(addItem)
        val requestContext = Dispatchers.Main.plus(productNetGo.job)
        val owner = productNetGo.lifecycle
        if (owner != null) {
            val scope = owner.coroutineScope
            if (scope != null) {
                scope.launch(requestContext) {
                    AddToCartCoroutine(productNetGo, productCallHttpMethod, true, this@ProductDetailFragment, factor)(this)
                }
            }
        }

    }

    /**
     * Sends the cart line id and the step as changeCount through subNumber. subItemRequest
     * receives the same step.
     */
    private fun updateCart(id: String, changeCount: Int) {
        val addItem = IncreaseItemToCart(id, changeCount)
        val productNetGo = netGo
        val productCallHttpMethod =
            ApiHelper.api.subNumber(addItem)
        val requestContext = Dispatchers.Main.plus(productNetGo.job)
        val owner = productNetGo.lifecycle
        if (owner != null) {
            val scope = owner.coroutineScope
            if (scope != null) {
                scope.launch(requestContext) {
                    subItemRequest(productNetGo, productCallHttpMethod, true, this@ProductDetailFragment, changeCount)
                }
            }
        }

    }

    /**
     * Reads the cart for supplierId as it stands now, so it must run after refreshView has set it.
     * A fresh IntRef goes to updateCartCoroutine with isDelete, and this method does not read it
     * afterwards.
     */
    internal fun loadCartItems(isDelete: Boolean) {
        val sup = supplierId
        val resultRef = Ref.IntRef()
        val productNetGo = netGo
        val productCallHttpMethod =
            ApiHelper.api.getCartList(sup)
        val requestContext = Dispatchers.Main.plus(productNetGo.job)
        val owner = productNetGo.lifecycle
        if (owner != null) {
            val scope = owner.coroutineScope
            if (scope != null) {
                scope.launch(requestContext) {
                    updateCartCoroutine(productNetGo, productCallHttpMethod, true, this@ProductDetailFragment, isDelete, resultRef)
                }
            }
        }

    }


}
