package com.selreren.merchant.activity.ui.openshop

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.shop.UpdateClassifyBean
import com.selreren.merchant.databinding.FragmentShopAddClassifyBinding
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.ImageLoader
import unnamed.PhotoPickerLauncher2
import unnamed.StatusBarStyle
import unnamed.StringListCallback
import java.io.File

/**
 * A new top-level category of the shop, from the shop screen: a name and an optional photo.
 */
class AddClassifyFragment : HPBaseFragment<FragmentShopAddClassifyBinding, EmptyDataSource, EmptyViewModel>() {

    private var imageUrl = ""

    override fun getLayoutId() = R.layout.fragment_shop_add_classify

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        binding.photo.setOnClickListener {
            PhotoPickerLauncher2().pick(requireContext(), callback = object : StringListCallback {
                override fun onResult(t: ArrayList<String>) {
                    uploadImage(t[0])
                }
            })
        }
        binding.submit.setOnClickListener {
            if (binding.name.text.isNullOrEmpty()) {
                showToast(getString(R.string.input_classify_name))
                return@setOnClickListener
            }
            create()
        }
    }

    private fun uploadImage(path: String) {
        loading()
        val file = File(path)
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/jpg".toMediaType()))
        netGo.requestNet(ApiHelper.api.uploadImage(part), { _, _ -> loadError() }) {
            dismissLoading()
            imageUrl = it.url ?: ""
            ImageLoader.load(imageUrl, binding.photo)
        }
    }

    private fun create() {
        loading()
        val body = UpdateClassifyBean()
        body.name = binding.name.text.toString()
        body.image = imageUrl
        netGo.requestNet(ApiHelper.api.createClassify(body), { _, _ -> loadError() }) {
            loadSuccess(getString(R.string.create_success))
            (requireActivity() as MallActivity).refreshClassifyList()
            popUp()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }
}
