/*
 * Shows one supplier's cart products as a vertical list, with the supplier id taken from the
 * fragment arguments. onBindingView stores the host activity and the id, builds a PurchaseAdapter
 * over listData and attaches it to the recycler view. It then sends taps on an item's delete area
 * to deleteItem with that item's position, and finally calls requestData.
 */
package com.selreren.merchant.activity.ui.region

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.databinding.FragmentRegionCartSupplierBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel

class RegionCartSupplierFragment : HPBaseFragment<FragmentRegionCartSupplierBinding,
        EmptyDataSource, EmptyViewModel>() {
    lateinit var adapter: PurchaseAdapter
    private var listData = arrayListOf<CartProduct>()
    private var supplierId: String = ""
    /**
     * Set by casting the host activity, so this fragment must be shown inside a MallActivity or
     * onBindingView throws.
     */
    private lateinit var mallActivity: MallActivity

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_region_cart_supplier
    }

    override fun onBindingView() {
        mallActivity = activity as MallActivity
        supplierId = arguments?.getString("supplierId")?:""
        // With no supplier id the method stops here, so the lateinit adapter stays unset and any
        // later read of it throws, and requestData never runs.
        if (supplierId.isEmpty()) {
            return
        }
        adapter = PurchaseAdapter(listData)
        adapter.addChildClickViewIds(R.id.deleteLayout, R.id.content)

        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
                LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        // Both content and deleteLayout are registered for child clicks above, but only
        // deleteLayout is handled here, so taps on content do nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.deleteLayout -> {
                    deleteItem(position)
                }
            }
        }
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun deleteItem(position: Int) {

    }

    private fun requestData() {

    }

    inner class PurchaseAdapter(data: ArrayList<CartProduct>) :
            BaseQuickAdapter<CartProduct, BaseViewHolder>(R.layout.item_purchase, data) {
        override fun convert(helper: BaseViewHolder, item: CartProduct) {

        }
    }

}
