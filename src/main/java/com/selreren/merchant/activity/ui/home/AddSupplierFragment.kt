package com.selreren.merchant.activity.ui.home

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.view.BindDialog
import com.selreren.merchant.bean.supplier.Supplier
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.FragmentAddSupplierBinding
import unnamed.OperationZoneListener
import unnamed.ResponseCallback
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet

/**
 * Binds a supplier by the code it gave: the supplier the code belongs to is shown on a card, and
 * confirming binds it and returns result 9 so that Home reloads its suppliers.
 */
class AddSupplierFragment : HPBaseFragment<FragmentAddSupplierBinding, EmptyDataSource, EmptyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_add_supplier

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBindingView() {
        binding.bindButton.setOnClickListener {
            val token = binding.tokenInput.text.toString().trim()
            if (token.isEmpty()) {
                showToast(getString(R.string.input_supplier_token))
                return@setOnClickListener
            }
            ApiHelper.request(this, ApiHelper.api.preBindSupplier(token), object : ResponseCallback<Supplier> {
                override fun onSuccess(bean: Supplier?) {
                    if (bean != null) showSupplier(token, bean)
                }

                override fun onError(errorMsg: String?) {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
        setStatusBarStyle(StatusBarStyle.DARK)
    }

    private fun showSupplier(token: String, supplier: Supplier) {
        XRayBottomSheet.create(requireContext())
            .title(getString(R.string.bind_supplier))
            .setContentView(BindDialog(supplier, requireContext()))
            .setButtons()
            .setListener(object : OperationZoneListener {
                override fun onConfirm(materialPop: XRayBottomSheet) {
                    bind(token, materialPop)
                }
            })
            .show()
    }

    private fun bind(token: String, sheet: XRayBottomSheet) {
        ApiHelper.request(this, ApiHelper.api.bindSupplier(token), object : ResponseCallback<Any> {
            override fun onSuccess(bean: Any?) {
                sheet.dismiss()
                showToast(getString(R.string.bind_success))
                popUp(9, 9, null)
            }

            override fun onError(errorMsg: String?) {}
        })
    }
}
