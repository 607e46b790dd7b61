package com.selreren.merchant.activity.ui.openshop

import androidx.collection.ArrayMap
import androidx.lifecycle.coroutineScope
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.AddPromotionChildBean
import com.selreren.merchant.databinding.FragmentAddProductToActivityBinding
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.AddProductAdapter
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.StatusBarStyle

/**
 * Picks the shop's products for a promotion. data is the promotion step's own list of picked
 * products (AddPromotionChildBean, one SKU each): the rows add to it and remove from it directly,
 * and confirming returns 9800 to the step, which redraws it.
 */
class AddPromotionProductFragment :
    HPBaseFragment<FragmentAddProductToActivityBinding, EmptyDataSource, EmptyViewModel>() {

    lateinit var adapter: AddProductAdapter
    val goodsList = ArrayList<GoodsBean>()
    private var selectedList = ArrayList<AddPromotionChildBean>()
    private var page = 0

    override fun getLayoutId() = R.layout.fragment_add_product_to_activity

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        @Suppress("UNCHECKED_CAST")
        selectedList = arguments?.getSerializable("data") as? ArrayList<AddPromotionChildBean> ?: selectedList
        adapter = AddProductAdapter(goodsList, selectedList)
        binding.refreshLayout.initLinearAdapter(adapter)
        binding.refreshLayout.setHeadAppearance(true).setFooterAppearance(true)
        binding.refreshLayout.setActionListener(object : ActionCallback {
            override fun onFirstAction() {
                page++
                request(false)
            }

            override fun onSecondAction() {
                page = 0
                request(true)
            }
        })
        request(true)
    }

    /**
     * One page of the products the shop resells (pages from 0, 200 rows).
     */
    private fun request(clear: Boolean) {
        loading()
        val params = ArrayMap<String, Any>()
        params["page"] = page.toString()
        params["rows"] = "200"
        val call = ApiHelper.api.getDistributionGoodsList(params)
        netGo.lifecycle?.coroutineScope?.launch(Dispatchers.Main + netGo.job) {
            RequestNetCoroutine(netGo, call, true, this@AddPromotionProductFragment, clear).run()
        }
    }

    fun addGoods(list: List<GoodsBean>) {
        goodsList.addAll(list)
    }

    fun onRequestFinished() {
        dismissLoading()
    }

    override fun matrixTitleBarRightAction() {
        popUp(9800, 9800, null)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }
}
