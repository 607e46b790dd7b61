package com.selreren.merchant.activity.ui.mine

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.EmptyViewModel
import unnamed.FragmentCustomerServiceBinding

/**
 * Where to turn for help: a title and the help text.
 */
class CustomerServiceFragment : HPBaseFragment<FragmentCustomerServiceBinding, EmptyDataSource, EmptyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_customer_service

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBindingView() {}

    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
    }
}
