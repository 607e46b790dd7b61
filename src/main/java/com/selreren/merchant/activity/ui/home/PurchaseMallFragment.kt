/*
 * Shows a shopping cart for one supplier or for all suppliers, chosen by whether the "supplierId"
 * argument is empty, and lets the user clear the cart or go on to confirm an order. onBindingView
 * reads the id, wires the confirm button, builds the matching adapter and loads the cart. Each
 * cart response refills cartList and singleCartList and then recomputes the bottom bar. Adapter
 * callbacks, clearing and returned results all end in requestData, the only place those lists
 * change. isConfirm is set by the total calculation and gates the confirm button.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import unnamed.CartItemAdapter
import unnamed.CartItemMulitSupplierAdapter
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.databinding.FragmentPurchaseMallBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.OnDataChangedListener
import unnamed.StatusBarStyle
import unnamed.applyStrikeThrough
import unnamed.observeDataChanged
import unnamed.formatAmount

class PurchaseMallFragment :
    HPBaseFragment<FragmentPurchaseMallBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Empty means all suppliers; the mode choice in initRecycleview and every request key off this
     * value, so it must be set before those run.
     */
    private var currentSupplierId: String = ""
    /**
     * Cart groups from the last response, one per supplier; in single-supplier mode only the first
     * entry is read.
     */
    private var cartList: ArrayList<CartProduct> = arrayListOf()
    /**
     * Items of the first cart group, given to the single-supplier adapter.
     */
    private var singleCartList: ArrayList<ItemsBean> = arrayListOf()

    //如果只有一个供货商的话
    private var isConfirm = true
    private var type = Type.SINGLE
    /**
     * Set only in single-supplier mode.
     */
    private var adapter: CartItemAdapter? = null
    /**
     * Assigned only by doOnAllSupplier, so reading it while the supplier id is non-empty would
     * throw.
     */
    private lateinit var multiAdapter: CartItemMulitSupplierAdapter

    enum class Type {
        SINGLE, MULIT
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * Casts the host to MallActivity, so this fragment must only be hosted there; it runs on every
     * resume, so the dark status bar and hidden nav bar are reapplied each time the fragment comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }


    override fun onBindingView() {
        // Read before the next three calls because both the adapter choice and the cart request
        // depend on it.
        currentSupplierId = arguments?.getString("supplierId") ?: ""
        initListener()
        initRecycleview()
        requestData(true)
    }

    private fun initListener() {
        binding.confirm.setOnClickListener {
            // isConfirm starts true, so a tap before any data loads falls through to the
            // not-enough toast. The first unpublished item in the first cart group stops with a
            // toast; otherwise the supplier id is passed on under the key currentSupplierId.
            if (isConfirm) {
                if (cartList.isNotEmpty()) {
                    val list = arrayListOf<Any>()
                    for (itemsBean in cartList[0].items) {
                        if (!itemsBean.goods.isPublished) {
                            showToast(getString(R.string.plz_delete_offline_product))
                            return@setOnClickListener
                        }
                        list.add(itemsBean.id)
                    }
                    navigate(
                        R.id.confirmFragment,
                        bundleOf("currentSupplierId" to currentSupplierId)
                    )
                } else showToast(getString(R.string.not_enough))
            } else {
                showToast(getString(R.string.not_enough))
            }
        }
    }

    private fun initRecycleview() {
        if (currentSupplierId == "") {
            doOnAllSupplier()
        } else {
            doOnSingleSupplier()
        }
    }

    private fun doOnSingleSupplier() {
        type = Type.SINGLE
        // Each quantity change or delete reloads with needRefreshItem false, so showEmpty is not
        // called again.
        adapter = CartItemAdapter(singleCartList, 1, object : CartItemAdapter.Listener {
            override fun onIncrease() {
                requestData(false)
            }

            override fun onDecrease() {
                requestData(false)
            }

            override fun delete() {
                requestData(false)
            }
        })
        binding.smoothSlideView.initLinearAdapter(adapter!!)
        binding.smoothSlideView.showEmpty()
    }

    private fun doOnAllSupplier() {
        type = Type.MULIT
        binding.matrixBar.setTitle(getString(R.string.cart))
        multiAdapter = CartItemMulitSupplierAdapter(cartList)
        binding.smoothSlideView.initLinearAdapter(multiAdapter)
        binding.smoothSlideView.showEmpty()
        // The right title bar action, which clears the cart, is shown only while at least one cart
        // group exists; only multi-supplier mode wires this.
        multiAdapter.observeDataChanged(object : OnDataChangedListener {
            override fun onChanged() {
                if (cartList.isNotEmpty()) {
                    binding.matrixBar.setRightVisible(true)
                } else {
                    binding.matrixBar.setRightVisible(false)
                }
            }

        })
    }

    /**
     * Asks for confirmation first; the clear request runs only from onConfirm.
     */
    override fun matrixTitleBarRightAction() {
        show(
            getString(R.string.cart),
            getString(R.string.confirm_to_empty),
            onConfirm = {
                requestClearAll()
            }
        )
    }

    private fun requestClearAll() {
        loading()
        // An empty supplier id means the carts of all suppliers are shown
        if (currentSupplierId == "") {
            // On success the loading is dismissed and the cart is reloaded with refresh; on error
            // only loadError runs.
            netGo.requestNet(
                ApiHelper.api.cleanAllCart(currentSupplierId),
                error = { _, _ ->
                    loadError()
                }
            ) {
                dismissLoading()
                requestData(true)
            }
        } else {
            netGo.requestNet(
                ApiHelper.api.cleanCart(currentSupplierId),
                error = { _, _ ->
                    loadError()
                }
            ) {
                dismissLoading()
                requestData(true)
            }
        }

    }

    private fun requestData(needRefreshItem: Boolean) {
        // The lists are cleared and refilled in place rather than replaced, so the instances
        // handed to the adapters at setup are the ones updated. An empty response leaves both
        // lists empty, and the total calculation then hides the bottom bar.
        netGo.requestNet(ApiHelper.api.getCartList(currentSupplierId)) {
            cartList.clear()
            singleCartList.clear()
            if (it.isNotEmpty()) {
                singleCartList.addAll(it[0].items)
                cartList.addAll(it)
            }
            calculateTotalNumberAndMoney()
            if (needRefreshItem) {
                binding.smoothSlideView.showEmpty()
            }
        }

    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only request code 789 triggers a full reload; other results are ignored.
        if (requestCode == 789) {
            requestData(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_purchase_mall
    }

    private fun calculateTotalNumberAndMoney() {
        // The bottom bar appears only for a single supplier with a non-empty cart, and it reads
        // only the first cart group.
        if (cartList.isNotEmpty() && currentSupplierId != "") {
            binding.bottomBg.visibility = View.VISIBLE
            cartList[0].let {
                // For example, a final amount of 90.00 against a total of 100.00 shows 100.00
                // struck through next to 90.00; equal amounts hide the original price.
                if (it.itemFinalAmount == it.itemTotalAmount) {
                    binding.originalPrice.visibility = View.GONE
                } else {
                    binding.originalPrice.visibility = View.VISIBLE
                    binding.originalPrice.applyStrikeThrough()
                    binding.originalPrice.text = getString(
                        R.string.price,
                        it.itemTotalAmount.formatAmount(2)
                    )
                }
                binding.totalTv.text = getString(
                    R.string.price,
                    it.itemFinalAmount.formatAmount(2)
                )
                binding.productNum.text = getString(
                    R.string.total_product_num,
                    it.items.size
                )
                //价格
                if (it.itemNetAmount >= it.minOrderAmount) {
                    // The net amount, not the final amount, is compared with the minimum, and
                    // equality qualifies: a net amount of 100.00 against a minimum of 100.00 sets
                    // isConfirm to true.
                    isConfirm = true
                    binding.confirm.text = getString(R.string.xiadan)
                    binding.confirm.setTextColor(Color.WHITE)
                    binding.confirm.setBackgroundResource(R.drawable.green_grident_corner10)
                } else {
                    // The shortfall is minOrderAmount minus itemNetAmount. For example, 100.00
                    // minus 80.00 shows 20.00.
                    binding.confirm.text = getString(
                        R.string.diff,
                        (it.minOrderAmount - it.itemNetAmount).formatAmount(2)
                    )
                    isConfirm = false
                    binding.confirm.setBackgroundResource(R.drawable.grey_grident_corner10)
                }
            }
        } else {
            // Multi-supplier mode also takes this path, and there isConfirm is left unchanged.
            binding.bottomBg.visibility = View.GONE
        }
    }
}
