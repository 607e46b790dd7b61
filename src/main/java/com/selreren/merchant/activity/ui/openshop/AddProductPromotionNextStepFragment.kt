/*
 * Runs the second step of creating or editing a shop promotion: it takes an AddPromotionBean
 * passed as "data" and, by its scope, shows either a product list or a category list. The user
 * fills that list through picker screens and can set one discount for every entry from a bottom
 * sheet. onBindingView must run first, because it sets data and id, builds the adapter for the
 * scope and, when an id exists, loads the promotion detail into the lists. The title-bar right
 * action turns the list into InCludesBean entries on data.includes, and save then creates or
 * updates the promotion, chosen by type, before popping back.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.adapter.ActivityProductAdapter
import com.selreren.merchant.activity.ui.openshop.adapter.ProductPromotionClassifyAdapter
import com.selreren.merchant.activity.ui.openshop.view.BatchSetDiscountView
import com.selreren.merchant.bean.cart.InCludesBean
import com.selreren.merchant.bean.shop.AddPromotionBean
import com.selreren.merchant.bean.shop.AddPromotionChildBean
import com.selreren.merchant.bean.shop.ShopClassifyBean
import com.selreren.merchant.bean.shop.ShopClassifyChildBean
import com.selreren.merchant.databinding.FragmentProductAddProductPromotionNextstepBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.XRayBottomSheet
import unnamed.notifyPayload

class AddProductPromotionNextStepFragment :
    HPBaseFragment<FragmentProductAddProductPromotionNextstepBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Only one of the two adapters is set up, chosen by data.scope in initRecycleview, so touching
     * the other one throws UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ActivityProductAdapter
    private lateinit var classifyAdapter: ProductPromotionClassifyAdapter

    //1 = new promotion, 2 = edit an existing one
    private var type = 1
    /**
     * Copied from data.id; an empty id selects create mode.
     */
    private var id: String = ""

    //true是添加商品，false是添加分类
    private var isProductOrClassify = true

    /**
     * Replaced by the "data" argument in onBindingView; its scope picks the list, its type is
     * handed to the adapters and discount view, and its includes field is filled just before
     * saving.
     */
    private var data = AddPromotionBean()

    //添加的商品列表
    private var goodsList = arrayListOf<AddPromotionChildBean>()

    //添加的分类列表
    private var classifyList = arrayListOf<ShopClassifyBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_add_product_promotion_nextstep
    }

    override fun onBindingView() {
        // The cast throws if the argument is missing or is not an AddPromotionBean.
        data = arguments?.getSerializable("data") as AddPromotionBean
        id = data.id
        // The adapters must exist before request runs, because resetUi writes into them.
        initRecycleview()
        initListener()
        if (id == "") {
            type = 1
        } else {
            type = 2
            binding.matrixBar.title = getString(R.string.edit_promotion)
            request()
        }
    }

    private fun request() {
        if (type == 2) {
            //修改促销
            netGo.requestNet(ApiHelper.api.getShopPromotionDetail(id)) {
                resetUi(it)
            }
        }
    }

    private fun initListener() {
        binding.add.setOnClickListener {
            if (isProductOrClassify) {
                //添加商品
                navigate(
                    R.id.addPromotionProductFragment,
                    bundleOf(Pair("data", goodsList))
                )
            } else {
                //添加分类
                val idList = arrayListOf<String>()
                // Flattens every child category id across parents, so two parents with 2 and 3
                // children send 5 ids to the picker.
                classifyList.forEach { classifyBean ->
                    classifyBean.children.forEach { c ->
                        idList.add(c.id)
                    }
                }
                navigate(
                    R.id.addOrderClassifyFragment,
                    bundleOf(Pair("childClassifyIdList", idList))
                )
            }
        }
        binding.batchSetDiscount.setOnClickListener {
            showBatchSetDiscount()
        }
    }

    private fun showBatchSetDiscount() {
        // The content view reports the entered discount back through onDiscountSet, which applies
        // it to the whole list.
        XRayBottomSheet.create(requireContext())
            .title(getString(R.string.batch_setting))
            .setButtons()
            .offset(-8)
            .offsetY(-6)
            .setContentView(
                BatchSetDiscountView(
                    context,
                    data.type, object : BatchSetDiscountView.DiscountListener {
                        override fun onDiscountSet(discount: Double) {
                            updateRaisePrice(discount)
                        }
                    })
            )
            .show()
    }

    /**
     * 全局折扣改变，通知界面修改
     */
    private fun updateRaisePrice(rate: Double) {
        // Products get the rate on their sku and a payload refresh; categories get it on every
        // child, and each parent is expanded so the new values are visible once the data is set
        // again.
        if (data.scope == 102) {
            goodsList.forEach {
                it.sku.value = rate
            }
            productAdapter.notifyPayload("batchsetpercent")
        } else {
            classifyList.forEach {
                it.isExpanded = true
                it.children.forEach { child ->
                    child.value = rate
                }
            }
            classifyAdapter.setData(classifyList)
            binding.productRv.showEmpty()
        }
    }

    /**
     * 初始化商品或分类列表
     */
    private fun initRecycleview() {
        if (data.scope == 102) {
            binding.productRv.visibility = View.VISIBLE
            productAdapter = ActivityProductAdapter(goodsList, data.type)
            binding.productRv.initLinearAdapter(productAdapter)
            binding.productRv.setDefaultDevide(1)
            binding.productRv.showEmpty()
            isProductOrClassify = true
            binding.add.text = getString(R.string.add_product)
        } else {
            binding.productRv.visibility = View.VISIBLE
            classifyAdapter = ProductPromotionClassifyAdapter(data.type)
            // A grid with one column, so it lays out as a single-column list.
            binding.productRv.initGridAdapter(1, classifyAdapter)
            classifyAdapter.setData(classifyList)

            binding.productRv.showEmpty()
            isProductOrClassify = false
            binding.add.text = getString(R.string.add_classify)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Result codes other than these two are ignored.
        if (resultCode == 9800) {
            binding.productRv.showEmpty()
        } else if (resultCode == 909) {
            //分类选择后回来的结果
            val resultList = data?.getSerializable("classifyList")
            // The cast throws if the bundle is null or holds no list under "classifyList".
            resultList as ArrayList<ShopClassifyBean>
            // Clearing first makes the picker's result the whole selection rather than an addition
            // to it.
            classifyList.clear()
            classifyList.addAll(resultList)
            classifyList.forEach { it.isExpanded = true }
            classifyAdapter.setData(classifyList)
            binding.productRv.showEmpty()
        }
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * Builds the includes from whichever list is active; an empty list only shows a toast and
     * saves nothing.
     */
    override fun matrixTitleBarRightAction() {
        val selectGoods = arrayListOf<InCludesBean>()
        if (isProductOrClassify) {
            //保存商品
            if (goodsList.isEmpty()) {
                showToast(getString(R.string.add_activity_product))
                return
            }
            goodsList.forEachIndexed { index, addPromotionChildBean ->
                val includesBean = InCludesBean(
                    addPromotionChildBean.id,
                    addPromotionChildBean.sku.id,
                    addPromotionChildBean.sku.value
                )

                val raisePrice = productAdapter.getMinPrice(addPromotionChildBean)
                // A product whose sku price is above the adapter's minimum, such as 50 against 40,
                // stops the loop: its row is marked "illegal", a toast names it, and the entries
                // gathered so far are dropped; an equal price passes.
                if (addPromotionChildBean.sku.price > raisePrice) {
                    showToast(
                        String.format(
                            getString(R.string.final_price_is_low),
                            addPromotionChildBean.name.toString()
                        )
                    )
                    productAdapter.notifyItemChanged(index, "illegal")
                    return
                } else {
                    selectGoods.add(includesBean)
                }
            }

            data.includes = selectGoods
        } else {
            //保存分类
            if (classifyList.isEmpty()) {
                showToast(getString(R.string.plz_add_classify))
                return
            }
            // Reads childNode, not children, adding one entry per child with the parent id, the
            // child id and the child's value.
            classifyList.forEach { classifyBean ->
                classifyBean.childNode.forEach {
                    // The cast throws if a node is not a ShopClassifyChildBean.
                    val child = it as ShopClassifyChildBean
                    val includesBean = InCludesBean(
                        classifyBean.id,
                        child.id,
                        child.value
                    )
                    selectGoods.add(includesBean)
                }
            }
            data.includes = selectGoods
        }

        save(data)
    }

    /**
     * Both branches show loading, call loadError on failure, and on success clear loading and pop
     * back with the same codes.
     */
    private fun save(value: AddPromotionBean) {
        if (type == 1) {
            loading()
            netGo.requestNet(ApiHelper.api.createShopPromotion(value), { _, _ ->
                loadError()
            }) {
                loadSuccess()
                popUp(78, 78, null)
            }
        } else {
            loading()
            netGo.requestNet(ApiHelper.api.updateShopPromotion(value), { _, _ ->
                loadError()
            }) {
                loadSuccess()
                popUp(78, 78, null)
            }
        }
    }

    private fun resetUi(result: AddPromotionBean) {
        if (data.scope == 104) {
            result.classifies.forEach {
                it.isExpanded = true
                // Copies children into childNode, which is the list the save path reads for
                // categories.
                it.childNode.addAll(it.children)
            }
            classifyList.addAll(result.classifies)
            classifyAdapter.setData(classifyList)
        } else if (data.scope == 102) {
            // Appends to goodsList, the same list the product adapter was built with.
            goodsList.addAll(result.goods)
            binding.productRv.showEmpty()
        }
    }
}
