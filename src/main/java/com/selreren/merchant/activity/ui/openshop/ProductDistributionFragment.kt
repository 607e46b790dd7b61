/*
 * Lets the user review the products passed in the "data" argument, set a raise percent on them in
 * bulk, give them a classify and submit them. onBindingView reads the list, initData marks every
 * product selected at 15 percent, and initRv builds the adapter, whose check callback keeps idList
 * in step with the row checkboxes. goodsList and idList are shared state: idList drives the batch
 * price, classify and result-101 paths, while save filters goodsList by isSelected. Results from
 * other screens arrive in onFragmentResult, which writes childClassifyId back into goodsList and
 * refreshes rows by payload.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import unnamed.ProductDistributionAdapter
import com.selreren.merchant.activity.ui.openshop.view.ChangePriceView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.AddProductClassifyBean
import com.selreren.merchant.bean.shop.UpdateAddedProductProfit
import com.selreren.merchant.databinding.FragmentProductDistributionBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet
import unnamed.notifyPayload

class ProductDistributionFragment : HPBaseFragment<FragmentProductDistributionBinding, EmptyDataSource, EmptyViewModel>() {

    private var goodsList = arrayListOf<GoodsBean>()
    private lateinit var adapter: ProductDistributionAdapter
    /**
     * Ids of the checked products, as a set so an id checked again is held once.
     */
    private var idList = hashSetOf<String>()

    override fun getLayoutId() = R.layout.fragment_product_distribution

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        // The cast expects the "data" argument to be an ArrayList of GoodsBean; with no argument
        // the list stays empty.
        arguments?.getSerializable("data")?.let { goodsList = it as ArrayList<GoodsBean> }
        initData()
        initRv()
        setListener()
    }

    private fun setListener() {
        // Copies the checkbox state onto every product, refreshes the checkmarks by payload, then
        // rebuilds idList from scratch so it holds either all ids or none.
        binding.selAll.setOnClickListener {

            goodsList.forEach {
                it.isSelected = binding.selAll.isChecked
            }
            adapter.notifyPayload("isChecked")
            idList.clear()
            if (binding.selAll.isChecked) {
                goodsList.forEach {
                   idList.add(it.id)
                }
            }
        }
        // Batch price and classify both act on idList, so they need at least one checked product.
        binding.batchPriceButton.setOnClickListener {
            if (idList.isEmpty()){
                loadGoodTip(getString(R.string.sel_product_and_operate))
                return@setOnClickListener
            }
            batchSetPrice()
        }
        binding.classifyButton.setOnClickListener {
            if (idList.isEmpty()){
                loadGoodTip(getString(R.string.sel_product_and_operate))
                return@setOnClickListener
            }
            navigate(R.id.selectProductClassifyFragment)
        }
        binding.saveButton.setOnClickListener {
            // Save goes by each product's isSelected flag, not by idList.
            val addList = goodsList.filter {
                it.isSelected
            }
            if (addList.isEmpty()){
                loadGoodTip(getString(R.string.plz_select_product))
                return@setOnClickListener
            }
            // Products without a childClassifyId can still be saved, but only after the user
            // confirms the dialog.
            val hasSelectNull = addList.any {
                it.childClassifyId.isNullOrEmpty()
            }
            if (hasSelectNull){
                show(
                    getString(R.string.attention), getString(R.string.product_not_classify),
                    onConfirm = { save(addList as ArrayList<GoodsBean>) }
                )
            }else save(addList as ArrayList<GoodsBean>)

        }
    }

    private fun save(addList: ArrayList<GoodsBean>) {
        loading()
        // Each selected product becomes one AddProductClassifyBean with its classify, its id as
        // sourceId and the raise price from getRaisePrice.
        val data = addList.map {
            val add = AddProductClassifyBean()
            add.classifyId = it.childClassifyId
            add.sourceId = it.id
            add.raisePrice = getRaisePrice(it)
            add
        }
        netGo.requestNet(ApiHelper.api.addProductClassify(ArrayList(data)), { _, _ ->
            loadError()
        }) {
            loadSuccess()
            popUp(1001, 1001, null)
        }
    }

    private fun batchSetPrice() {
        XRayBottomSheet.create(requireContext())
            .title(getString(R.string.change_price))
            .setButtons()
            .offset(-8)
            .offsetY(-6)
            .setContentView(
                ChangePriceView(0.0,0.0, context,2,object :ChangePriceView.PriceChangeListener{
                    // The rate from the bottom sheet is used as a percent by updateRaisePrice.
                    override fun onRateSet(price: Double) {
                        updateRaisePrice(price)
                    }
                })
            )
            .show()
    }



    private fun initData() {
        goodsList.forEach {
            // The default of 15 percent means a product priced 200 is saved with a raise price of
            // 30.
            it.raisePercent = 15.0
            it.isSelected = true
        }
        binding.selAll.isChecked = true
        goodsList.forEach {
            idList.add(it.id)
        }
    }

    private fun initRv() {
        adapter=ProductDistributionAdapter(goodsList, object : ProductDistributionAdapter.ProductCheckedListener {
            override fun onProductChecked(isChecked: Boolean, id: String) {
                // Unchecking any product clears select-all; checking one back does not re-check
                // it, even when all are checked.
                if (isChecked)idList.add(id)
                else {
                    binding.selAll.isChecked=false
                    idList.remove(id)
                }
            }
        })

        binding.slideView.initLinearAdapter(adapter)
        binding.slideView.setCustomEmptyView(R.layout.hp_ssv_empty_view)
        binding.slideView.showEmpty()
        // A row tap opens the detail screen with that product under "data".
        adapter.setOnItemClickListener { _, _, position ->
            navigate(R.id.prodcutDistributionDetailFragment, bundleOf("data" to goodsList[position]))
        }
    }



    private fun updateRaisePrice(profit:Double) {

        val oldPercents = hashMapOf<String, Double>()
        // One update per checked id, matched to its product in goodsList; profit 20 on a price of
        // 50 gives a raisePrice of 10. An id with no match keeps the starting values of
        // UpdateAddedProductProfit.
        val data = idList.map {
            val add = UpdateAddedProductProfit()
            for (goods in goodsList) {
                if (goods.id==it){
                    add.goodsId=goods.id
                    add.raisePrice=profit/100*goods.price
                    // The local percent changes before the request returns and is restored
                    // on failure by the error handler.
                    oldPercents[goods.id]=goods.raisePercent
                    goods.raisePercent=profit
                    break
                }
            }
            add
        }
        netGo.requestNet(ApiHelper.api.updateAddedProductProfit(ArrayList(data)), { _, _ ->
            goodsList.forEach { g -> oldPercents[g.id]?.let { g.raisePercent = it } }
        }) {
            // On success the profit rows are redrawn; an IllegalStateException from the adapter is
            // swallowed.
            try {
                adapter.notifyPayload("profitRate")
            } catch (e: IllegalStateException) {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).refreshClassifyList()
        // Redraws profit and classify on return, so changes made on other screens show here.
        adapter.notifyPayload("profitRate")
        adapter.notifyPayload("classifyName")
    }

    private fun getRaisePrice(it: GoodsBean): Double {
        // A nonzero percent wins: 15 percent of a price of 80 gives 12. Otherwise the stored
        // raisePrice is returned as it is, which may be 0.
        return if (it.raisePercent!=0.0){
            it.raisePercent/100f * it.price
        }else if (it.raisePrice!=0.0){
            it.raisePrice
        }else it.raisePrice

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Result 909 sets the classify of the one product at productPosition, which falls back to
        // 0 when the bundle is null; a missing classifyId becomes an empty string.
        if (resultCode==909){
            val classifyId = data?.getString("classifyId") ?: ""
            val position = data?.getInt("productPosition") ?: 0
            goodsList[position].childClassifyId = classifyId
            adapter.notifyItemChanged(position, "classifyName")
        }else if (resultCode==101){
            val classifyId = data?.getString("classifyId") ?: ""
            // Result 101 assigns the classify to the selected products only.
            for (i in goodsList.indices){
                if (goodsList[i].id in idList) goodsList[i].childClassifyId=classifyId
            }
            adapter.notifyPayload("classifyName")
        }
    }

}
