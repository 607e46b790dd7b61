/*
 * Shows a paged list of suppliers, fetched 50 rows at a time, with actions to load more and to
 * refresh. onBindingView builds the list in setupList and then loads page 0. The two
 * ActionCallback hooks set the shared page counter before calling requestData, which fills
 * listData, the list handed to SupplierAdapter. Row taps either dial the supplier or open its
 * category screen.
 */
package com.selreren.merchant.activity.ui.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.adapters.SupplierAdapter
import com.selreren.merchant.bean.supplier.Supplier
import com.selreren.merchant.bean.supplier.SupplierParent
import com.selreren.merchant.datasource.EmptyDataSource
import com.selreren.merchant.databinding.FragmentMysupplierBinding
import unnamed.EmptyViewModel
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.StatusBarStyle

class MySupplierFragment : HPBaseFragment<FragmentMysupplierBinding, EmptyDataSource, EmptyViewModel>() {
    private lateinit var mallActivity: MallActivity
    private lateinit var adapter: SupplierAdapter
    /**
     * Zero-based page index sent with each request; it is moved forward before a load-more request
     * and moved back if that request fails.
     */
    private var page: Int = 0
    /**
     * Click handlers index this list by adapter position, so its order must match the rows shown.
     */
    private var listData=ArrayList<Supplier>()

    private fun setupList() {
        adapter = SupplierAdapter(listData)
        val smoothVertical = binding.smoothSlideView
        smoothVertical.initLinearAdapter(adapter)
        adapter.addChildClickViewIds(R.id.content,  R.id.right,R.id.tvPhone)
        binding.smoothSlideView.setHeadAppearance(true)
            .setFooterAppearance(true)
        binding.smoothSlideView.setActionListener(object :
            ActionCallback {
            override fun onFirstAction() {
                // Load more: page goes from 0 to 1, for example, so the request asks for the next
                // 50 rows, which are appended.
                page += 1
                requestData(false)
            }

            override fun onSecondAction() {
                // Refresh: page returns to 0, and requestData clears listData before adding the
                // results.
                page = 0;
                requestData(true)
            }
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvPhone -> {
                    // Ask for the call permission, then confirm before dialing the supplier
                    requestPermission(
                        arrayOf(Manifest.permission.CALL_PHONE),
                        onAllow = {
                            val content = getString(R.string.sure_to_call)
                            show(content = content, onConfirm = {
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:" + listData[position].contactPhone)
                                startActivity(intent)
                            })
                        }
                    )
                }
                R.id.content -> {
                    // Passes the tapped supplier's id, name and logo as arguments.
                    navigate(
                        R.id.categoryFragment,
                        bundleOf(
                            "supplierId" to listData[position].getId(),
                            "supplierName" to listData[position].getName(),
                            "supplierImagUrl" to listData[position].getLogo()
                        )
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mysupplier
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun onBindingView() {
        mallActivity = activity as MallActivity
        setupList()
        requestData(true)
    }

    private fun requestData(isRefresh: Boolean) {
        val paramsMap: MutableMap<String, String> = HashMap()
        paramsMap["page"] = page.toString()
        paramsMap["rows"] = "50"
        // The error callback undoes the load-more increment: a failed request for page 1 leaves
        // page at 0, so the next attempt asks for page 1 again.
        netGo.requestNet<SupplierParent>(ApiHelper.api.getSupplierList(paramsMap), { _, _ -> if (!isRefresh) page -= 1 }) {
            if (isRefresh) {
                listData.clear()
            }
            listData.addAll(it.list)
            // False calls showEmpty; true calls completeLoad so that more rows can be requested.
            if (!it.isHasNext) {
                binding.smoothSlideView.showEmpty()
            } else {
                binding.smoothSlideView.completeLoad()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //隐藏底部Nav
        mallActivity?.hideNavBar()
        setStatusBarStyle(StatusBarStyle.DARK)
    }
}
