/*
 * Shows a paged list of shop PINs and lets the user create new ones. Each time the fragment
 * resumes, the list reloads from page 1. The slide view's two actions either load the next page or
 * reload the list, and every response is appended to the shared pinList that backs the adapter.
 * Creating a PIN from the title bar's action sheet inserts it at the top of the adapter and offers
 * to copy its token.
 */
package com.selreren.merchant.activity.ui.openshop

import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import unnamed.PinAdapter
import com.selreren.merchant.bean.shop.ShopToken
import com.selreren.merchant.databinding.FragmentCheckPinBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.StatusBarStyle
import unnamed.copyToClipboard

class CheckPinFragment :
    HPBaseFragment<FragmentCheckPinBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Current page number. It starts at 1, is raised before a load-more request and is lowered
     * again if that request fails.
     */
    private var page = 1

    /**
     * The adapter is built over this list and requestData changes it in place, so it must not be
     * reassigned.
     */
    private var pinList: ArrayList<ShopToken> = ArrayList()

    private lateinit var adapter: PinAdapter

    override fun getLayoutId() = R.layout.fragment_check_pin

    override fun initViewModel() = EmptyViewModel()

    override fun matrixTitleBarRightAction() {
        val items = arrayListOf(getString(R.string.one_time_pin),getString(R.string.create_forever_pin))
        val title=getString(R.string.sure_to_create_pin)
        showActionSheet(
            title,
            items,
            onItemClick = { id, content ->
                if (id == 0) {
                    // Index 0 is the first sheet item, the one-time PIN; any other index asks for
                    // a PIN that never expires.
                    createPin(false)
                } else {
                    createPin(true)
                }
            },
            cancelable = false
        )
    }

    private fun createPin(neverExpires: Boolean) {
        // On success, the new token goes in at position 0 so it appears first, then a dialog shows
        // it with a copy button.
        netGo.requestNet(ApiHelper.api.createPin(neverExpires)) { tokenBean ->
            adapter.addData(0, tokenBean)
            val items = getString(R.string.new_pin)
            show(
                items,
                tokenBean.token,
                getString(R.string.copy),
                onConfirm =  {
                    tokenBean.token.copyToClipboard()
                }
            )
        }
    }


    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
        // Reloads on every resume, clearing the list and starting again from the first page.
        page = 1
        requestData(true)
    }

    private fun requestData(isRefresh: Boolean = false) {
        loading()
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        // Requests up to 200 rows per page.
        map["rows"] = "200"
        // On failure, only a load-more request lowers page again, so the next attempt retries the
        // same page; a refresh keeps page at 1.
        netGo.requestNet(
            ApiHelper.api.getPinList(map),
            error = { _, _ ->
                dismissLoading()
                if (!isRefresh) page--
            }
        ) { tokenBean ->
            dismissLoading()
            // A refresh drops the old entries before appending, so after paging to page 3, a
            // reload shows only page 1.
            if (isRefresh) {
                pinList.clear()
            }
            pinList.addAll(tokenBean.list)
            // With no next page the view switches to showEmpty; otherwise the load is marked
            // complete.
            if (!tokenBean.isHasNext) {
                binding.smoothSlideView.showEmpty()
            } else {
                binding.smoothSlideView.completeLoad()
            }
        }

    }

    override fun onBindingView() {
        initRecycleview()
    }

    private fun initRecycleview() {
        // The adapter wraps pinList itself, which requestData then fills.
        adapter = PinAdapter(pinList)
        binding.smoothSlideView.apply {
            initLinearAdapter(adapter)
            setHeadAppearance(true).setFooterAppearance(true)
            setActionListener(object : ActionCallback {
                // next page
                override fun onFirstAction() {
                    page++
                    requestData()
                }

                // reload from the first page
                override fun onSecondAction() {
                    page = 1
                    requestData(true)
                }
            })
        }
    }
}
