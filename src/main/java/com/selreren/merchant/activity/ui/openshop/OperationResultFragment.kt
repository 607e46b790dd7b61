package com.selreren.merchant.activity.ui.openshop

import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.databinding.FragmentOperationResultBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ImageLoader
import unnamed.StatusBarStyle
import unnamed.copyToClipboard

/**
 * A PIN just created on the Shop tab: arguments "token" (the PIN) and "codeUrl" (its QR code).
 * The copy button puts the PIN on the clipboard.
 */
class OperationResultFragment :
    HPBaseFragment<FragmentOperationResultBinding, EmptyDataSource, EmptyViewModel>() {

    override fun getLayoutId() = R.layout.fragment_operation_result

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        val token = arguments?.getString("token") ?: ""
        binding.token.text = token
        arguments?.getString("codeUrl")?.let { ImageLoader.load(it, binding.codeImage) }
        binding.copy.setOnClickListener {
            token.copyToClipboard()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }
}
