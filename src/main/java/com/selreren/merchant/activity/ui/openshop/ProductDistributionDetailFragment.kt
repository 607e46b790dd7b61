package com.selreren.merchant.activity.ui.openshop

import android.view.View
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.databinding.ProductDistrubitionProductDetailBinding
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ClassifyNameProvider
import unnamed.EmptyViewModel
import unnamed.ImageLoader
import unnamed.StatusBarStyle
import unnamed.formatAmount

/**
 * One supplier product as the shop resells it: the supplier price, the markup and the selling
 * price, its shop category and its specs. data is the GoodsBean; type 2 is a product already in
 * the shop (from the product manager), any other type one being added (from the distribution
 * list), which has no shop category until it is saved.
 */
class ProductDistributionDetailFragment :
    HPBaseFragment<ProductDistrubitionProductDetailBinding, EmptyDataSource, EmptyViewModel>() {

    override fun getLayoutId() = R.layout.product_distrubition_product_detail

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        val goods = arguments?.getSerializable("data") as GoodsBean
        val type = arguments?.getInt("type") ?: 0
        ImageLoader.load(goods.cover, binding.cover)
        binding.name.text = goods.name
        binding.code.text = getString(R.string.code_x, goods.code ?: "")
        // A percentage markup wins over a fixed one, as on the product lists.
        val raise = if (goods.raisePercent != 0.0) goods.raisePercent / 100 * goods.price else goods.raisePrice
        val percent = if (goods.price == 0.0) 0.0 else raise / goods.price * 100
        binding.price.text = getString(R.string.supplier_price_x, goods.price.formatAmount(2))
        binding.raise.text = getString(R.string.raise_x, raise.formatAmount(2), percent.formatAmount(2))
        binding.sellPrice.text = getString(R.string.sell_price_x, (goods.price + raise).formatAmount(2))
        val classify = ClassifyNameProvider.getClassifyName(goods.childClassifyId)
        binding.classifyName.text = classify
        binding.classifyName.visibility = if (type == 2 || classify.isNotEmpty()) View.VISIBLE else View.GONE
        binding.specs.text = goods.skus.orEmpty().joinToString("\n") { "${it.name}  €${it.price.formatAmount(2)}" }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }
}
