/*
 * Shows a list of industries fetched from the server. onBindingView first binds an IndustryAdapter
 * to the fragment's own industryList and then requests the data. On success the response is
 * appended to that same list, so the adapter's entries come from this shared list object. onResume
 * hides the host activity's navigation bar.
 */
package com.selreren.merchant.activity.ui.mine

import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.user.IndustryBean
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.ApiHelper
import unnamed.ChangeIndustryBinding
import unnamed.EmptyViewModel
import unnamed.IndustryAdapter
import unnamed.ResponseCallback

class ChangeIndustryFragment :
    HPBaseFragment<ChangeIndustryBinding, EmptyDataSource, EmptyViewModel>() {
    private lateinit var mallActivity: MallActivity
    /**
     * This list is shared with the adapter. requestData appends to it in place, so every call adds
     * entries and the list is never replaced.
     */
    private var industryList = ArrayList<IndustryBean>()
    private lateinit var adapter: IndustryAdapter


    private fun initRecycleView() {
        adapter = IndustryAdapter(industryList)
        requireView().findViewById<SmoothSlideView2>(R.id.industry_rv).initLinearAdapter(adapter)
        requireView().findViewById<SmoothSlideView2>(R.id.industry_rv).rootView

    }

    private fun requestData() {
        ApiHelper.request(
            this,
            ApiHelper.api.getIndustry(),
            object : ResponseCallback<ArrayList<IndustryBean>> {
                override fun onError(msg: String?) {
                }

                // A null response leaves the list unchanged.
                override fun onSuccess(response: java.util.ArrayList<IndustryBean>?) {
                    response?.let {
                        industryList.addAll(it)
                        requireView().findViewById<SmoothSlideView2>(R.id.industry_rv).showEmpty()
                    }
                }


            })
    }

    override fun onResume() {
        super.onResume()
        // The cast throws when the host is not a MallActivity. The exception is caught so that
        // resume still completes, and the bar is then left as it was.
        try {
            (activity as MallActivity).hideNavBar()
        }catch (e: Exception){

        }
    }

    override fun onBindingView() {
        // The adapter is bound to the list before the request starts, so the data that arrives
        // later goes into the list the adapter already holds.
        initRecycleView()
        requestData()
    }

    override fun initViewModel(): EmptyViewModel {

        return EmptyViewModel()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_industry
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
