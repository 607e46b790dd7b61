/*
 * Runs the second step of creating or editing an order promotion, where the promotion passed in as
 * "data" decides by its scope whether the screen collects goods or classifies. onBindingView
 * builds the list for that scope and wires the add button. In edit mode it also loads the saved
 * detail into goodsList or classifyList. Picker screens report back through onFragmentResult. The
 * title bar's right action turns the current list into include or exclude entries on the promotion
 * before it is created or updated on the server.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.adapter.AddOrderClassifyAdapter
import unnamed.OrderPromotionHasSelectProductAdapter
import com.selreren.merchant.bean.shop.AddOrderPromotionBean
import com.selreren.merchant.bean.shop.AddOrderPromotionChildBean
import com.selreren.merchant.bean.shop.AddPromotionChildBean
import com.selreren.merchant.bean.shop.GetOrderPromotionBean
import com.selreren.merchant.bean.shop.ShopClassifyBean
import com.selreren.merchant.bean.shop.ShopClassifyChildBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.selreren.merchant.databinding.FragmentProductAddOrderPromotionNextstepBinding
import unnamed.EmptyViewModel
import unnamed.ApiHelper

class AddOrderPromotionNextStepFragment : HPBaseFragment<FragmentProductAddOrderPromotionNextstepBinding, EmptyDataSource, EmptyViewModel>(

) {
    /**
     * 1 creates a new promotion and 2 edits an existing one; onBindingView sets it from whether
     * promotionId is empty, and request and saveOrderDiscount read it.
     */
    private var mode = 1
    private var promotionId = ""
    private lateinit var classifyAdapter: AddOrderClassifyAdapter
    private lateinit var productAdapter: OrderPromotionHasSelectProductAdapter
    /**
     * Set by initRecycleview from the scope: only 102 and 103 give true, and every other scope,
     * including unknown ones, gives false.
     */
    private var isProductOrClassify = true // true product false classify
    private var promotion = AddOrderPromotionBean()
    private var goodsList = arrayListOf<AddPromotionChildBean>()
    private var classifyList = arrayListOf<ShopClassifyBean>()

    override fun getLayoutId(): Int = R.layout.fragment_product_add_order_promotion_nextstep


    /**
     * Only edit mode fetches the saved detail; resetUi then merges it into the list that matches
     * the scope.
     */
    private fun request() {
        if (mode == 2) {
            netGo.requestNet<GetOrderPromotionBean>(
                ApiHelper.api.getOrderActivityDetail(promotionId)
            ) { resetUi(it) }
        }
    }


    private fun initListener() {
        binding.add.setOnClickListener {
            if (isProductOrClassify) {
                navigate(
                    R.id.addPromotionProductFragment,
                    bundleOf("data" to goodsList)
                )
            } else {
                // The classify picker receives only the child ids, flattened across all parents
                // and read from each parent's children list.
                val classifyIdList = arrayListOf<String>()
                classifyList.forEach { p ->
                    p.children.forEach { c ->
                        classifyIdList.add(c.id)
                    }
                }
                navigate(
                    R.id.addOrderClassifyFragment,
                    bundleOf("childClassifyIdList" to classifyIdList)
                )
            }
        }

    }

    private fun initRecycleview() {

        // Scopes 104 and 105 take this branch as classify lists, and so does any scope other than
        // 102 or 103.
        if (promotion.scope != 102 && promotion.scope != 103) {
            binding.productRv.visibility = View.VISIBLE
            classifyAdapter = AddOrderClassifyAdapter(2)
            binding.productRv.initGridAdapter(1, classifyAdapter)
            classifyAdapter.setData(classifyList)
            binding.productRv.showEmpty()
            isProductOrClassify = false
            binding.add.text = getString(R.string.add_classify)
        } else {
            binding.productRv.visibility = View.VISIBLE
            productAdapter = OrderPromotionHasSelectProductAdapter(goodsList)
            binding.productRv.initLinearAdapter(productAdapter)
            binding.productRv.setDefaultDevide(1)
            binding.productRv.showEmpty()
            isProductOrClassify = true
            binding.add.text = getString(R.string.add_product)

        }


    }


    override fun matrixTitleBarRightAction() {
        val list: ArrayList<AddOrderPromotionChildBean> =
            ArrayList<AddOrderPromotionChildBean>()  //当前是所有选的商品父商品信息（id数组），当前是全部类的子类信息


        //商品
        if (isProductOrClassify) {
            if (goodsList.isEmpty()) {
                showToast(getString(R.string.add_activity_product))
                return
            }
            // Each goods entry becomes one pair made of its sku id and its own id.
            for (i in goodsList.indices) {
                val sku =
                    goodsList[i].sku
                val id2 =
                    sku.id
                val id =
                    goodsList[i].id
                list.add(
                    AddOrderPromotionChildBean(
                        id2,
                        id
                    )
                )
            }
            // Scope 102 stores the pairs as includes; any other goods scope, such as 103, stores
            // them as excludes.
            if (promotion.scope == 102) {
                promotion.setIncludes(list)
            } else {
                promotion.setExcludes(list)
            }

        } else { //类型
            if (classifyList.isEmpty()) {
                showToast(getString(R.string.plz_add_classify))
                return
            }

            // Classify pairs are built from childNode, not children, with one entry per child and
            // the parent id second; two parents with three children each give six entries.
            classifyList.forEach { p ->
                p.childNode.forEach { c ->
                    list.add(
                        AddOrderPromotionChildBean(
                            (c as ShopClassifyChildBean).id,
                            p.id
                        )
                    )
                }
            }
            // Scope 104 stores the pairs as includes; any other classify scope, such as 105,
            // stores them as excludes.
            if (promotion.scope == 104) {
                promotion.setIncludes(list)
            } else {
                promotion.setExcludes(list)
            }
        }



        saveOrderDiscount(promotion)


    }

    /**
     * Both modes show loading, report failures through loadError and on success pop back to
     * promotionFragment; only the endpoint differs.
     */
    private fun saveOrderDiscount(bean: AddOrderPromotionBean) {
        if (mode == 1) {
            loading()
            netGo.requestNet<Any>(
                ApiHelper.api.createOrderPromotion(bean),
                error = { _, _ -> loadError() }
            ) { loadSuccess(); popUp(78, 78, null, R.id.promotionFragment) }
        } else {
            loading()
            netGo.requestNet<Any>(
                ApiHelper.api.updateOrderPromotion(bean),
                error = { _, _ -> loadError() }
            ) { loadSuccess(); popUp(78, 78, null, R.id.promotionFragment) }

        }
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * For classify scopes, each parent is expanded and its children are copied into childNode,
     * which matrixTitleBarRightAction reads when saving. classifyAdapter is initialised only by
     * the classify branch of initRecycleview, and these two cases always follow that branch
     * because both choices rest on the same scope.
     */
    private fun resetUi(bean: GetOrderPromotionBean) {
        when (promotion.scope) {
            104 -> {
                bean.includeClassifies.forEach { p ->
                    p.isExpanded = true
                    p.childNode.addAll(p.children)
                }
                classifyList.addAll(bean.includeClassifies)
                classifyAdapter.setData(classifyList)
            }
            105 -> {
                bean.excludeClassifies.forEach { p ->
                    p.isExpanded = true
                    p.childNode.addAll(p.children)
                }
                classifyList.addAll(bean.excludeClassifies)
                classifyAdapter.setData(classifyList)
            }
            // Goods scopes only append to goodsList and call showEmpty; productAdapter gets no
            // setData call here.
            102 -> {
                goodsList.addAll(bean.includeGoods)
                binding.productRv.showEmpty()
            }
            103 -> {
                goodsList.addAll(bean.excludeGoods)
                binding.productRv.showEmpty()
            }
            else -> {

            }
        }
    }

    override fun onBindingView() {
        promotion = arguments?.getSerializable("data") as AddOrderPromotionBean
        promotionId = promotion.id
        // initRecycleview must run before request, since resetUi relies on the adapter and list
        // mode it sets up.
        initRecycleview()
        initListener()
        // An empty id means the promotion has not been saved yet, so saving will create it instead
        // of updating it.
        if (promotionId == "") {
            mode = 1
        } else {
            mode = 2
            binding.matrixBar.setTitle(getString(R.string.edit_promotion))
            request()
        }

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        when (resultCode) {

            //选分类回调
            909 -> {
                // Result code 909 replaces the whole classify selection with the returned list and
                // expands each parent.
                val list: ArrayList<ShopClassifyBean> =
                    data?.getSerializable("classifyList") as ArrayList<ShopClassifyBean>
                classifyList.clear()
                classifyList.addAll(list)
                classifyList.forEach { p -> p.isExpanded = true }
                classifyAdapter.setData(classifyList)
                binding.productRv.showEmpty()
            }
            //改商品回调
            9800 -> {
                // Result code 9800 only calls showEmpty; goodsList is not touched here.
                binding.productRv.showEmpty()
            }

        }
    }


}
