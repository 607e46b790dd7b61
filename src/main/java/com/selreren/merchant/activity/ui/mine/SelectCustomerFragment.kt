package com.selreren.merchant.activity.ui.mine

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.address.SelectedAddress
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.ResponseCallback
import unnamed.SmoothSlideBinding

/**
 * The delivery addresses. Opened from Mine it manages them (add, edit, delete); opened from the
 * confirm screen with mode 1 a tap picks one and returns it with result 1002.
 */
class SelectCustomerFragment : HPBaseFragment<SmoothSlideBinding, EmptyDataSource, EmptyViewModel>() {
    private var mode = 0
    private val addressList = arrayListOf<SelectedAddress>()

    override fun getLayoutId(): Int = R.layout.fragment_select_customer

    override fun initViewModel(): EmptyViewModel = EmptyViewModel()

    override fun onBindingView() {
        mode = arguments?.getInt("mode") ?: 0
        binding.btnSwipeView.setTitle(getString(if (mode == 1) R.string.select_address else R.string.address_manage))
        binding.btnSwipeView.setRightText(getString(R.string.add_address))
        binding.imgBackground.initLinearAdapter(AddressAdapter(addressList, { pick(it) }, {
            navigate(R.id.addressEditFragment, bundleOf("addressId" to it.id))
        }, { delete(it) }))
        requestData()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
    }

    override fun matrixTitleBarRightAction() {
        navigate(R.id.addressEditFragment, bundleOf("addressId" to ""))
    }

    /** Request 9: an address was added or saved. */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 9) requestData()
    }

    private fun pick(address: SelectedAddress) {
        if (mode != 1) {
            navigate(R.id.addressEditFragment, bundleOf("addressId" to address.id))
            return
        }
        popUp(1002, 1002, bundleOf(
            "selectAddressId" to address.id,
            "name" to address.contactName,
            "address" to AddressAdapter.regionLine(address),
            "detailAddress" to address.address,
            "phone" to address.contactPhone,
            "country" to address.country?.name,
            "province" to address.province?.name,
            "city" to address.city,
            "zipcode" to address.zipcode,
            "simpleAddress" to address.address,
            "thisisDefaultAddress" to address.isDefaulted,
            "houseNumber" to address.houseNumber
        ))
    }

    private fun delete(address: SelectedAddress) {
        show(content = getString(R.string.delete_address_confirm), onConfirm = {
            loading()
            ApiHelper.request(this, ApiHelper.api.deleteAddress(address.id), object : ResponseCallback<Any> {
                override fun onSuccess(bean: Any?) {
                    dismissLoading()
                    requestData()
                }

                override fun onError(errorMsg: String?) {
                    dismissLoading()
                }
            })
        })
    }

    private fun requestData() {
        ApiHelper.request(this, ApiHelper.api.getDeliveryAddressList(), object : ResponseCallback<ArrayList<SelectedAddress>> {
            override fun onSuccess(bean: ArrayList<SelectedAddress>?) {
                addressList.clear()
                bean?.let { addressList.addAll(it) }
                binding.imgBackground.showEmpty()
            }

            override fun onError(errorMsg: String?) {
            }
        })
    }
}
