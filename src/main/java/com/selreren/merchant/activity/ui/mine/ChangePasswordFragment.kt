package com.selreren.merchant.activity.ui.mine

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.FragmentChangePasswordBinding
import unnamed.ResponseCallback

/**
 * Changes the password: the old one and the new one go to the server, which checks both; its
 * message shows when it refuses.
 */
class ChangePasswordFragment : HPBaseFragment<FragmentChangePasswordBinding, EmptyDataSource, EmptyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_change_password

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBindingView() {
        binding.submit.setOnClickListener {
            val oldPassword = binding.oldPassword.text.toString()
            val newPassword = binding.newPassword.text.toString()
            if (oldPassword.isEmpty() || newPassword.isEmpty()) {
                showToast(getString(R.string.plz_input_password))
                return@setOnClickListener
            }
            loading()
            ApiHelper.request(this, ApiHelper.api.updatePassword(oldPassword, newPassword), object : ResponseCallback<Any> {
                override fun onSuccess(bean: Any?) {
                    dismissLoading()
                    showToast(getString(R.string.successfully_modified))
                    popUp()
                }

                override fun onError(errorMsg: String?) {
                    dismissLoading()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
    }
}
