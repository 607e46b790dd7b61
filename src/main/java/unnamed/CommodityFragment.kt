/*
 * Shows one product and lets the user put it in the supplier's cart: a banner pager, a unit
 * switch, a spec selector, a price and a quantity stepper. onBindingView gets the product either
 * from newInstance or by loading it through the view model with productId. It then runs the sku
 * resolver, initProductView, initListener and loadCartItems, in that order, because the later
 * steps read product, supplierId and currentSku. currentSku, currentSkuIndex and lastCoordinate
 * hold the current selection. cartList mirrors the server cart, and updateSkuCounts copies its
 * counts into product.skus and the stepper.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.home.CommodityPageFragment
import com.selreren.merchant.activity.ui.view.SkuView
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.cart.SkusBean
import com.selreren.merchant.bean.cart.SpecsBean
import com.selreren.merchant.bean.cart.UnitsBean
import com.selreren.merchant.bean.product.AddItemToCart
import com.selreren.merchant.datasource.CommodyDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * A simple [Fragment] subclass.
 * Use the [CommodityFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommodityFragment : BaseBindingFragment<FragmentCommodityBinding, CommodyDataSource, CommodityViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_commodity
    }

    override fun createViewModel() = CommodityViewModel()

    /**
     * Page position given to newInstance.
     */
    var pagePosition = 0
    /**
     * Must be set, by newInstance or by the requestProduct callback, before any view method runs.
     * Every method below reads it without a check.
     */
    private lateinit var product: GoodsBean
    private lateinit var skuFilter: ResultsSkuResolver
    /**
     * Stays empty when the product comes from newInstance. A "productId" argument replaces it, and
     * then onBindingView loads the product from the server.
     */
    var productId = ""
    /**
     * Units whose type is not 101. Index 0 feeds the left switch and index 1 the right one, so any
     * unit past the second is never shown.
     */
    private var validSpecification = ArrayList<UnitsBean>()
    /**
     * Items of the first cart returned for supplierId. It is replaced, or cleared, on each
     * loadCartItems success.
     */
    private var cartList = ArrayList<ItemsBean>()

    private val priceCalculator = PriceCalculator()
    private var supplierId = ""

    private lateinit var pictureAdapter: PictureAdapter
    private val pictureList = ArrayList<String>()

    /**
     * Selection state: currentSkuIndex holds one id per spec group, joined by commas, or "*" plus
     * the group number for a group with no selection. It is empty when a single-group selection is
     * cancelled.
     */
    private var currentSku = SkusBean()
    private var currentSkuIndex = ""

    /**
     * One entry per spec group, in SkuView order. Each entry is a child tag of that group, or "*"
     * when nothing is chosen there. showSkuState compares it position by position with each
     * SkuResult coordinate.
     */
    private var lastCoordinate = ArrayList<String>()
    /**
     * Only built for multi-spec products with more than one sku, and showSkuState reads it. The
     * other path of initSpecification never assigns it.
     */
    private lateinit var skuViewList: ArrayList<SkuView>

    /**
     * setDiscountText does nothing while this is empty, and resets it to empty after it runs.
     */
    var lastEventName = ""
    /**
     * onBindingView already loads the cart, so the first onResume skips it.
     */
    var isFirstIn = true


    companion object {
        /**
         * Sets the fields directly and leaves productId empty, so onBindingView uses the given
         * product without a request.
         */
        fun newInstance(product: GoodsBean, position: Int): CommodityFragment {
            val fragment = CommodityFragment()
            fragment.apply {
                this.product = product
                pagePosition = position
            }
            return fragment
        }

        /**
         * Without a product, onBindingView needs a "productId" string argument to load one.
         */
        fun newInstance(): CommodityFragment {
            val fragment = CommodityFragment()
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK);

        if (isFirstIn) {
            isFirstIn = false
        } else {
            // Later resumes reload the cart with updateView true, so the stepper shows the server
            // count for currentSku.
            loadCartItems(true)
        }

    }


    override fun onBindingView() {
        val pidFromArgs = arguments?.getString("productId")
        productId = pidFromArgs ?: productId

        // Built before both paths, because convertProductSkus on either path needs it.
        skuFilter = ResultsSkuResolver()
        if (productId == "") {
            // product 由 newInstance 传入
            skuFilter.convertProductSkus(product)
            initProductView()
            initListener()
            loadCartItems(true)
            return
        }


        // On a null product or a failed request nothing is built, and the listeners are never
        // attached.
        viewModel.requestProduct(productId, { product ->
            if (product == null) return@requestProduct

            this.product = product

            // sku处理
            skuFilter.convertProductSkus(this.product)

            // 触发视图展示
            initProductView()
            initListener()

            // 更新购物车
            loadCartItems(true)
        }, { code, msg ->
            // 查询产品详情失败
        })
    }

    private fun initListener() {

        // Each button disables itself on click. Every exit of the add and sub flows, early returns
        // included, re-enables it, which keeps a second request from starting while one is
        // pending.
        binding.add.setOnClickListener {
            binding.add.isEnabled = false
            addProductToCart()
        }
        binding.sub.setOnClickListener {
            binding.sub.isEnabled = false
            subProductToCart()

        }
        binding.shopingcard.setOnClickListener {
            openCart()
        }

        binding.returnback.setOnClickListener {
            navigateBack()
        }

        binding.search.setOnClickListener {
            navigate(
                // 跳转页面ID
                R.id.searchFragment,
                //传递参数
                bundleOf(
                    "supplierId" to supplierId
                )
            )
        }

    }

    /**
     * 展示sku视图
     */
    private fun initSpecification() {
        // 如果只有一个sku，不走下面代码
        if (product.isMultiSpec && product.skus.size > 1) {
            // One SkuView per spec group. The index passed in is the group's position, the same
            // position used in lastCoordinate and in SkuResult coordinates.
            skuViewList = ArrayList()
            var index = 0
            product.specs.forEach { specs ->
                val view = SkuView(activity, binding.skuBox, specs, product.skus, index)
                binding.skuBox.addView(view)
                skuViewList.add(view)
                index++
            }

            // 进行规格选择点击回调
            index = 0
            for (skuView in skuViewList) {
                // Copied per iteration so each listener keeps its own group number.
                val skuIndex = index
                skuView.setOnSkuViewItemClickListener(object : SkuItemClickListener {
                    override fun onItemClick(attr: SpecsBean.AttributesBean, v: View) {
                        // 单选逻辑
                        val coordinateList = ArrayList(lastCoordinate)

                        skuIndex.let {
                            coordinateList[skuIndex] = v.tag as String
                            lastCoordinate = coordinateList
                        }
                        if (skuViewList.size == 1) {
                            currentSkuIndex = attr.id
                        } else {

                            // Replaces only this group's slot. Example: "a,b" with skuIndex 1 and
                            // attr.id "c" gives "a,c".
                            val skuIndexList = currentSkuIndex.split(",")

                            currentSkuIndex = skuIndexList.mapIndexed { i, s ->
                                if (i == skuIndex) attr.id else s
                            }.joinToString(",")
                        }
                        // The price and banner that follow depend on the sku that findSku resolves
                        // from the joined ids.
                        currentSku = priceCalculator.findSku(product, currentSkuIndex)
                        refreshBannerImage()
                        // 切换后进行其他sku标签状态查找
                        showSkuState(skuFilter.resolveSkus(currentSku, lastCoordinate))

                        priceCalculator.calc(product, binding.number, currentSku)
                        refreshPriceView()
                        setDiscountText(false)

                    }

                    // A long click cancels the selection. currentSku.isSelected false makes add
                    // and sub show the select-spec toast until an option is clicked again.
                    override fun onItemLongClick(attr: SpecsBean.AttributesBean, v: View) {
                        // 取消选择
                        currentSku.isSelected = false

                        // Passing true only drops the sku image at the head of the banners; it
                        // adds none.
                        refreshBannerImage(true)
                        // 取消选择，skuIndex去掉
                        val coordinateList = ArrayList(lastCoordinate)
                        skuIndex.let {
                            coordinateList[skuIndex] = "*"
                            lastCoordinate = coordinateList
                        }

                        if (skuViewList.size == 1) {
                            currentSkuIndex = ""
                        } else {
                            val skuIndexList = currentSkuIndex.split(",")
                            // Example: "a,b" with skuIndex 0 gives "*0,b".
                            currentSkuIndex = skuIndexList.mapIndexed { i, s ->
                                if (i == skuIndex) "*" + skuIndex else s
                            }.joinToString(",")
                        }

                        Logger2.log(
                            "CommodityFragment 当前取消选中 currentSkuIndex=$currentSkuIndex"
                        )
                        // With "*" in this group, showSkuState re-enables every option of this
                        // group that still matches the other groups.
                        showSkuState(skuFilter.resolveSkus(currentSku, lastCoordinate))

                        refreshPriceView()
                    }
                })

                index++
            }
            // Starts with the first sku selected, and lastCoordinate is taken from the first
            // resolver result. If results is empty, the product is logged and the index access
            // below throws.
            currentSkuIndex = product.skus[0].index ?: ""
            currentSku = product.skus[0]


            currentSku.isSelected = true
            val skuResult: ArrayList<SkuResult> = skuFilter.results
            if (skuResult.size == 0) {
                Logger2.log("name=".plus(product))
            }
            lastCoordinate = skuFilter.results[0].coordinate
            showSkuState(skuFilter.resolveSkus(currentSku, lastCoordinate))
            refreshBannerImage()
        } else {

            // Single-sku or non-multi-spec products need no selector. The first sku is used and
            // showSkuState is never called.
            currentSkuIndex = product.skus[0].index ?: ""
            currentSku = product.skus[0]
            currentSku.isSelected = true
            refreshBannerImage()
        }
    }

    private fun initViewpager2() {
        // The top padding equal to the status bar height keeps images below the status bar.
        binding.viewpager2.setPadding(0, StatusBarHelper.with(requireActivity()).statusBarHeight, 0, 0);

        // 轮播图片初始化，上半部分轮播图数据
        // 如果为空就直接显示封面，不为空显示banners
        if (product.banners.isNullOrEmpty()) {
            // A null cover with no banners leaves pictureList empty.
            if (product.cover != null) pictureList.add(
                product.cover
            )
        } else {
            pictureList.addAll(
                product.banners
            )
        }
        pictureAdapter = PictureAdapter(pictureList)


        binding.viewpager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager2.adapter = pictureAdapter
        binding.viewpager2.setPageTransformer(BannerPageTransformer())
        binding.viewpager2.offscreenPageLimit = 4

        var startX = 0.0f
        // Tells a tap from a swipe by horizontal travel. ACTION_DOWN stores x, and on ACTION_UP a
        // move of under 30 px counts as a tap. Example: down at 100 and up at 120 is 20, so the
        // preview opens at the current item; up at 180 is a swipe. The preview only opens inside
        // CommodityPageFragment.
        pictureAdapter.getView().setOnTouchListener { v, action ->

            if (action.action == MotionEvent.ACTION_DOWN) {
                startX = action.x;
            } else if (action.action == MotionEvent.ACTION_UP) {
                // 这个条件目的是区分滑动与点击操作
                if (abs(action.x - startX) < 30) {
                    if (parentFragment is CommodityPageFragment) {
                        // 点击事件触发
                        ImagePreviewHelper.show(
                            requireContext(),
                            pictureList,
                            binding.viewpager2.currentItem,
                            false
                        )
                    }

                }
            }

            // Returning false leaves the event unconsumed, so the pager still gets it for swiping.
            return@setOnTouchListener false
        }
    }

    private fun openCart() {
        navigate(
            // 跳转页面ID
            R.id.purchaseMallFragment,
            //传递参数
            bundleOf(
                "supplierId" to supplierId
            )
        )
    }

    /**
     * Order matters here. supplierId is set first for cart and search. initViewpager2 creates
     * pictureAdapter, which refreshBannerImage in initSpecification uses. refreshPriceView needs
     * the currentSku that initSpecification picks.
     */
    private fun initProductView() {
        // The cart, search and cart screen of this page are the product's supplier's.
        supplierId = product.merchantId
        // 图片展示初始化，上半部分
        initViewpager2()

        // 单位显示初始化
        if (product.units != null) {
            if (product.units.size > 0) {
                initUnitSwitch()
            } else {
                binding.specificationRg.visibility = View.GONE
            }
        } else {
            binding.specificationRg.visibility = View.GONE
        }

        // 规格展示
        initSpecification()

        // 商品名称初始化
        binding.commodityName?.text = product.name

        // 价格显示初始化
        refreshPriceView()

        // 优惠信息展示
        setDiscountText(true)

        // 商品描述初始化
        binding.info.text = product.description
    }

    /**
     * 初始化单位开关
     */
    private fun initUnitSwitch() {
        //单位切换初始化
        // 同时规格切换按钮上的信息也需要展示规格等信息
        validSpecification.clear()
        // 单位切换除了type = 101 后的所有规格展示
        product.units.forEach { unit ->
            if (unit.type.toInt() != 101) validSpecification.add(unit)
        }
        // If every unit has type 101, the switch is hidden and no unit is selected, so add and sub
        // use a factor of 0.
        if (validSpecification.isEmpty()) {
            binding.specificationRg.visibility = View.GONE
            return
        }
        // 规格展示
        if (validSpecification.size == 1) {
            binding.switchLeft.text = validSpecification[0].name
            binding.switchLeft.setBackgroundResource(R.drawable.switch_all_bg)
            binding.switchRight.visibility = View.GONE
        } else {
            binding.switchLeft.text = validSpecification[0].name
            binding.switchRight.text = validSpecification[1].name
        }

        // 初始化选中第一个
        validSpecification[0].isSelected = true

        // 切换点击单位事件
        binding.specificationRg.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.switchLeft.id) {
                for (unit in validSpecification) {
                    unit.isSelected =
                        false
                }
                validSpecification[0].isSelected =
                    true
            } else {
                for (unit in validSpecification) {
                    unit.isSelected =
                        false
                }
                validSpecification[1].isSelected =
                    true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPriceView() {
        // A dynamic price shows a fixed label and no computed amount.
        if (product.isDynamicPrice) {
            // 动态价格
            binding.originalPrice.visibility = View.GONE
            binding.finalPrice.visibility = View.VISIBLE
            binding.finalPrice.text = getString(R.string.time_price)
            return
        }
        // The stepper text must parse as an Int; the stepper code writes it with count.toString().
        // A Member result shows the discount price plus the struck-through list price, and a
        // Normal result shows only the price. Amounts have two decimals and a € prefix.
        val result = PriceUtil.calculate(
            product, currentSku,
            binding.number.text.toString().toInt()
        )
        when (result.type()) {
            PriceType.Member -> {
                // membership/
                binding.originalPrice.visibility = View.VISIBLE
                binding.finalPrice.visibility = View.VISIBLE
                binding.finalPrice.setPriceText(
                    '€' + result.discountPrice().formatDecimal(2)
                )
                binding.originalPrice.setPriceText(
                    '€' + result.price().formatDecimal(2)
                )
                binding.originalPrice.strikeThrough()
            }
            PriceType.Normal -> {
                binding.originalPrice.visibility = View.GONE
                binding.finalPrice.visibility = View.VISIBLE
                binding.finalPrice.setPriceText(
                    '€' + result.price().formatDecimal(2)
                )
            }
        }
    }

    private fun subProductToCart() {


        // Checks come in order: first that a sku is selected, then that the quantity is above
        // zero. Each failed check re-enables sub.
        val number = binding.number.text.toString().toInt()
        if (!currentSku.isSelected) {
            showToast(getString(R.string.pleaseSelectSp))
            binding.sub.isEnabled = true
            return
        }
        if (number <= 0) {
            showToast(
                getString(R.string.current_is_min)
            )
            binding.sub.isEnabled = true
            return
        }

        // The step size is the factor of the selected unit. Units of type 101 are never selected,
        // so the value stays 0 when no valid unit is selected.
        var currentUnitCount = 0
        product.units?.forEach { unit ->
            if (unit.isSelected) {
                currentUnitCount = unit.factor
            }
        }

        var itemId = ""
        // The cart item of this goods holding the selected sku sets itemId. When several
        // match, the last one wins.
        for (item in cartList) {
            if (item.goodsId == product.id && item.skuId == currentSku.id) {
                itemId = item.id
                currentSku.id = item.skuId
            }
        }

        // 相减后，如果小于产品最小订量，则进行删除
        // 第一次就点击-，则本地无此商品，跳过删除
        if (number - currentUnitCount <
            currentSku.minCount.toInt()
        ) {
            // 调用接口，删除该sku
            deleteItem(itemId)
            return
        }
        subItem(itemId, currentUnitCount)
    }

    private fun deleteItem(itemId: String) {
        // An empty itemId means no cart row was found for this sku, so there is nothing to delete
        // on the server.
        if (itemId == "") {
            binding.sub.isEnabled = true
            return
        }
        viewModel.deleteItem(itemId, {
            // 关于数量处理
            binding.sub.isEnabled = true
            // The local count drops to zero at once. The cart reload passes false because the
            // stepper is already written here.
            currentSku.count = 0
            binding.number.text = currentSku.count.toString()
            refreshPriceView()
            loadCartItems(false)
        }, { code, msg ->
            binding.sub.isEnabled = true

        })
    }

    private fun subItem(itemId: String, currentUnitCount: Int) {
        viewModel.subItem(itemId, currentUnitCount, {

            // 关于数量处理
            binding.sub.isEnabled = true
            // Subtracts the same factor sent to the server, then reloads the cart and price.
            currentSku.count = currentSku.count - currentUnitCount
            binding.number.text = currentSku.count.toString()
            refreshPriceView()
            loadCartItems(false)

        }, { code, msg ->
            binding.sub.isEnabled = true
        })
    }

    /**
     * 添加进购物车
     */
    private fun addProductToCart() {
        val number = binding.number.text.toString().toInt()
        if (!currentSku.isSelected) {
            showToast(getString(R.string.pleaseSelectSp))
            binding.add.isEnabled = true
            return
        }

        // The step size comes from the selected valid unit and is 0 when none is selected.
        var currentUnitCount = 0
        validSpecification.forEach { unit ->
            if (unit.isSelected) {
                currentUnitCount = unit.factor
            }
        }
        // Below the minimum order, the request adds minCount instead of the unit factor. Example:
        // number 0, factor 1 and minCount 5 shows the toast and adds 5. Number 5 with factor 1
        // adds 1.
        if (number + currentUnitCount < currentSku.minCount.toInt()) {
            showToast(
                getString(
                    R.string.min_order_number,
                    currentSku.minCount.toInt()
                )
            )
            // 需要自动添加至最小订量
            addToCard(product.id,
                currentSku.id,
                currentSku.minCount.toInt(),
                product.merchantId
            )
        } else {
            // 加法真正情况，进行添加至购物车
            addToCard(product.id,
                currentSku.id,
                currentUnitCount,
                product.merchantId
            )

        }

    }

    /**
     * Builds the request here, and the lifecycle scope of netGo's owner runs it on the main
     * dispatcher combined with netGo's context. A failure shows a red snackbar with the message
     * and code when netGo has a root view.
     */
    private fun addToCard(goodsId: String, skuId: String, number: Int, merchantId: String) {

        val data = AddItemToCart(goodsId, skuId, number, merchantId)
        val go: NetGo = netGo
        val requestCall: Call<RootData<CartProduct>> = ApiServiceHolder.instance.addCart(data)

        val context = Dispatchers.Main + go.coroutineContext
        go.lifecycleOwner?.lifecycleScope?.launch(context) {
            Logger2.log("线程测试 1444 " + Thread.currentThread())
            Logger2.log("lifecycle  进入")

            val responseData = go.netStick.requestNetCoroutine(requestCall) { code, msg ->
                Logger2.log("lifecycle  错误")
                Logger2.log("线程测试 91" + Thread.currentThread())
                Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
                if (go.rootView != null) {
                    SnackBarHelper.instance.show(
                        go.rootView!!,
                        msg + "(code=" + code + ')',
                        Color.parseColor("#dc143c"),
                        0
                    )
                }
            }

            Logger2.log("lifecycle  出来")
            Logger2.log("线程测试 5 " + Thread.currentThread())

            // Both the null and the non-null branch finish the same way: add is re-enabled, number
            // is added to currentSku.count, the stepper is rewritten, and the cart and price
            // reload.
            if (responseData == null) {
                try {
                    Logger2.log("线程测试 8 ${Thread.currentThread()}")
                    // 接口未返回数据时，通过反射创建一个空对象
                    val returnInfo = Class.forName(CartProduct::class.qualifiedName)
                        .getConstructor().newInstance() as CartProduct
                    binding.add.isEnabled = true
                    currentSku.count = currentSku.count + number
                    binding.number.text = currentSku.count.toString()
                    loadCartItems(false)
                    refreshPriceView()
                } catch (e: Exception) {
                    // 反射创建失败时按类型取默认值
                    val type: KClass<*> = CartProduct::class
                    val fallback: CartProduct = when (type) {
                        Byte::class -> 0 as CartProduct
                        Short::class -> 0 as CartProduct
                        String::class -> "" as CartProduct
                        Int::class -> 0 as CartProduct
                        Long::class -> 0L as CartProduct
                        Float::class -> 0.0f as CartProduct
                        Double::class -> 0.0 as CartProduct
                        Boolean::class -> false as CartProduct
                        Char::class -> 'A' as CartProduct
                        else -> "ok" as CartProduct
                    }
                    binding.add.isEnabled = true
                    currentSku.count = currentSku.count + number
                    binding.number.text = currentSku.count.toString()
                    loadCartItems(false)
                    refreshPriceView()
                }

            } else {
                binding.add.isEnabled = true
                currentSku.count = currentSku.count + number
                binding.number.text = currentSku.count.toString()
                loadCartItems(false)
                refreshPriceView()
            }
        }
    }

    /**
     * Each sku before the current one writes "0", the matching sku writes its count and stops the
     * loop, and with no match the stepper ends at "0".
     */
    fun refreshNumberView() {
        for (sku in product.skus) {
            if (sku.id != currentSku.id) {
                binding.number.text = "0"
                continue
            }
            Logger2.log("commodity 当前sku=" + sku.name + ",数量=" + sku.count)
            binding.number.text = sku.count.toString()
            break
        }
    }

    /**
     * 1.更新变量 cartList
     * 2.更新 购物车订单小圆点 dot
     * 3.更新 sku的数量信息
     */
    private fun loadCartItems(updateView: Boolean) {
        // Failures are ignored, so cartList and the cart dot keep their previous state.
        val failedCallBack: (code: Int, msg: String) -> Unit = { code, msg ->
        }
        // Only the first cart in the response is used. An empty or null response clears cartList,
        // hides the dot and zeroes every sku count. updateView is passed on as doSelect, which
        // decides whether the stepper is rewritten.
        viewModel.loadCart(supplierId, {
            if (it != null && !it.isNullOrEmpty()) {
                cartList = it[0].items
                updateSkuCounts(updateView)

                val itemCount = it[0].items.size
                CartDotHelper.show(itemCount, binding.cartDot)
                return@loadCart
            }
            cartList.clear()
            binding.cartDot?.visibility = View.GONE
            updateSkuCounts(updateView)
        }, failedCallBack)
    }

    /**
     * pictureList holds the product's pictures plus at most one sku image at the head, and a size
     * larger than banners.size means that head slot is in use. Example: with 3 banners and 4
     * pictures, the head is removed before the new image goes in. With no banners but a cover, the
     * size is 1 > 0, so the cover itself counts as the head and gets replaced.
     */
    private fun refreshBannerImage(updateView: Boolean = false) {
        if (currentSku.image?.isEmpty() == false && !updateView) {
            // 将sku的图片放在轮播图第一张进行展示
            val pictureCount = pictureList.size
            val productBannerCount = product.banners.size
            // 仅会对头进行替换
            if (pictureCount > productBannerCount) {
                pictureList.removeAt(0)
            }
            pictureList.add(0, currentSku.image)
            // 刷新数据
            pictureAdapter.notifyDataSetChanged()
            binding.viewpager2.setCurrentItem(0, true)
        } else {
            val pictureCount = pictureList.size
            val productBannerCount = product.banners.size
            if (pictureCount > productBannerCount) {
                pictureList.removeAt(0)
                pictureAdapter.notifyDataSetChanged()
                binding.viewpager2.setCurrentItem(0, true)
            }
        }
    }

    /*
 * 根据购物车更新商品各sku的数量
 */
    private fun updateSkuCounts(doSelect: Boolean) {
        // Counts are reset first, so skus with no cart row end at 0.
        for (sku in product.skus) {
            sku.count = 0
        }
        for (sku in product.skus) {
            // Only items of this goods count, and the first item with the sku's id wins. A null
            // count on a matching item throws.
            for (item in this.cartList) {
                if (item.goodsId != product.id) continue
                if (item.skuId == sku.id) {
                    sku.count = (item.count!!)
                    break
                } else {
                    sku.count = 0
                }
            }
        }
        // When doSelect is false the callers have already written the stepper.
        if (!doSelect) return
        for (sku in product.skus) {
            if (sku.id == currentSku.id) {
                binding.number.text = sku.count.toString()
            }
        }
    }

    /**
     * Returns at once while lastEventName is empty and clears it at the end, so each non-empty
     * value set on lastEventName leads to at most one run.
     */
    fun setDiscountText(isFirst: Boolean) {
        if (lastEventName == "") return
        if ("".isEmpty()) {
            // 收起优惠栏
            HeightAnimator.animateHeight(
                binding.specialOfferParent,
                binding.specialOfferParent.height,
                0,
                false,
                true
            ) {
                binding.specialOfferParent.visibility = View.GONE
            }
        } else {
            binding.specialOfferName.text = ""
            if (isFirst) {
                // 首次展示需等待布局完成后才能拿到高度
                binding.specialOfferParent.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.specialOfferParent.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val measuredHeight = binding.specialOfferParent.measuredHeight
                        HeightAnimator.animateHeight(binding.specialOfferParent, 0, measuredHeight, false, true)
                    }
                })
                binding.specialOfferParent.visibility = View.VISIBLE
            } else {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.specialOfferParent.measure(widthSpec, heightSpec)
                binding.specialOfferParent.visibility = View.VISIBLE
                val measuredHeight = binding.specialOfferParent.measuredHeight
                HeightAnimator.animateHeight(binding.specialOfferParent, 0, measuredHeight, false, true)
            }
        }
        lastEventName = ""
    }

    /**
     * 根据当前已选属性，更新各规格标签的可点击状态
     */
    private fun showSkuState(skuList: ArrayList<SkuResult>) {
        // Picks the skus that match the current selection, then enables or dims each option of
        // every group.
        Logger2.log("sku测试  商品名=${product.name}")
        Logger2.log("sku测试  =============================================================================================================================")

        // 找出符合当前已选属性的sku
        val matchedList = ArrayList<SkuResult>()
        // A sku matches when each coordinate equals lastCoordinate at the same position, or that
        // position is "*". Example: with lastCoordinate ["1","*"], ["1","0"] matches and ["0","0"]
        // does not. lastCoordinate must be at least as long as every coordinate.
        for (sku in skuList) {
            var index = 0
            var matched = true
            for (coordinate in sku.coordinate) {
                if (coordinate != lastCoordinate[index] && lastCoordinate[index] != "*") {
                    matched = false
                }
                index++
            }
            if (matched) {
                matchedList.add(sku)
                Logger2.log("sku测试 符合当前已选属性的sku=" + sku.coordinate)
            }
            Logger2.log("sku测试 合法的sku=" + sku.coordinate)
        }

        // 记录未选中的规格组
        val unselectedGroups = ArrayList<Int>()
        // Positions with "*" are the groups where nothing is chosen yet.
        if (lastCoordinate.contains("*")) {
            var index = 0
            for (coordinate in lastCoordinate) {
                if (coordinate == "*") {
                    unselectedGroups.add(index)
                }
                index++
            }
        }

        var group = 0
        for (skuView in skuViewList) {
            Logger2.log("sku测试  第" + group + "组skuview")
            val children = skuView.sku_layout?.children?.iterator()
            // Throws when a SkuView has no sku_layout.
            for ((childIndex, childView) in children!!.withIndex()) {
                // In a group with no choice, an option stays enabled only if some matching sku has
                // its tag at this group's position. Otherwise it is disabled and gets the grey_dim
                // foreground.
                if (unselectedGroups.contains(group)) {
                    Logger2.log("sku测试  第" + group + "组未选中属性")
                    var has = false
                    for (t in matchedList) {
                        Logger2.log("sku测试  t.coordinate[$group]=${t.coordinate[group]},childView.tag${childView.tag} ")
                        if (t.coordinate[group] == childView.tag) {
                            has = true
                            break
                        }
                    }
                    Logger2.log("sku测试  第" + group + "组未选中属性,第" + childIndex + " 个has=" + has)
                    if (has) {
                        skuViewList[group].sku_layout?.getChildAt(childIndex)?.foreground = null
                        skuViewList[group].sku_layout?.getChildAt(childIndex)?.isEnabled = true
                        continue
                    }
                    skuViewList[group].sku_layout?.getChildAt(childIndex)?.isEnabled = false
                    skuViewList[group].sku_layout?.getChildAt(childIndex)?.foreground =
                        resources.getDrawable(R.drawable.grey_dim, requireActivity().theme)
                    continue
                }
                // In a group that has a selection, every option is first dimmed and disabled. Then
                // each option of this group that appears in any sku of skuList is enabled again.
                // Coordinate values are read as child positions, so they must be numeric strings.
                childView.isEnabled = false
                childView.findViewById<TextView>(R.id.item_name).foreground =
                    resources.getDrawable(R.drawable.grey_dim, requireActivity().theme)
                for (skuBean in skuList) {
                    var specIndex = 0
                    for (arrayChild in skuBean.coordinate) {
                        if (specIndex != group) { specIndex++; continue }
                        skuViewList[specIndex].sku_layout?.getChildAt(arrayChild.toInt())?.isEnabled = true
                        skuViewList[specIndex].sku_layout?.getChildAt(arrayChild.toInt())
                            ?.findViewById<TextView>(R.id.item_name)?.foreground = null
                        specIndex++
                    }
                }
            }
            group++
        }
        Logger2.log("sku测试  =============================================================================================================================")
    }

}
