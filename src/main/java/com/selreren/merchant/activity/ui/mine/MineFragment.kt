/*
 * Shows the signed-in user's profile: avatar, name and number. It also opens the feedback,
 * customer selection, personal info, custom info, customer service and privacy screens.
 * requestData fetches the profile on binding and again on every onResume, stores the reply in
 * userInfo and renders it through updateUserInfo. A failed fetch changes nothing on screen, so the
 * last values stay.
 */
package com.selreren.merchant.activity.ui.mine

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.view.PrivacyView
import com.selreren.merchant.bean.login.UserInfo
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.FragmentMineBinding
import unnamed.ImageLoader
import unnamed.ResponseCallback
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet

class MineFragment : HPBaseFragment<FragmentMineBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * This stays null until a reply arrives, and a reply with null data sets it back to null.
     */
    private var userInfo: UserInfo? = null

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    private fun updateUserInfo() {
        // This also takes this branch when userInfo itself is null, so the default drawable shows.
        if (userInfo?.avatar == null) {
            binding.avator.setImageResource(R.drawable.ic_default_avator)
        } else {
            ImageLoader.load(userInfo?.avatar, binding.avator)
        }
        // A null username or null userInfo shows the "not set" text instead.
        binding.name.text = userInfo?.username ?: getString(R.string.dont_set_nickname)
        // A null number leaves the TextView empty.
        binding.info.text = userInfo?.number
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            popUp()
        }
        binding.feedback.setOnClickListener {
            navigate(R.id.feedbackFragment)
        }
        binding.selectCustomer.setOnClickListener {
            navigate(R.id.selectCustomerFragment)

        }
        binding.privacy.setOnClickListener {
            // The sheet cannot be cancelled and has its left button off. PopDismissListener closes
            // it on confirm.
            XRayBottomSheet.create(requireContext()).offsetY(-6).offset(-8)
                .title(getString(R.string.private_deal))
                .cancelable(false)
                .setContentView(PrivacyView(requireContext()))
                .setButtons(left = false).setListener(PopDismissListener()).show()
        }
        binding.personInfo.setOnClickListener {
            navigate(R.id.action_mineFragment_to_personInfoFragment)
        }
        binding.changeCustomInfo.setOnClickListener {
            navigate(R.id.action_mineFragment_to_changeCustomInfoFragment)
        }
        binding.customerService.setOnClickListener {
            navigate(R.id.customerServiceFragment)

        }
    }

    private fun requestData() {
        ApiHelper.request(this, ApiHelper.api.getMeDetail(), object : ResponseCallback<UserInfo> {
            override fun onSuccess(data: UserInfo?) {
                userInfo = data
                updateUserInfo()
            }

            override fun onError(message: String?) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
        // Fetching on every resume lets changes made on the screens opened from here show on
        // return.
        requestData()
    }

    override fun onBindingView() {
        initListener()
        requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
