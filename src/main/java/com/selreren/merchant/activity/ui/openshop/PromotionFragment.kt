/*
 * Shows the shop's promotions as one of two kinds: product promotions (pageType 1) or order
 * promotions (any other value, set to 2), switched by a radio group in the title bar. request
 * builds the paging parameters and picks the endpoint by pageType. requestNet runs the call on the
 * lifecycle scope and passes the list to a callback, which clears the list on refresh, appends the
 * items and updates the slide view's load state. page, pageType and goodsList are shared by these
 * steps, and onBindingView must call initRv before request because the callbacks use the lateinit
 * adapter.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import unnamed.ShopActivityAdapter
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.shop.AddPromotionBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.selreren.merchant.databinding.FragmentProductPromotionBinding
import unnamed.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.Logger2
import unnamed.SnackBarHelper
import unnamed.TitleBarBinding

class PromotionFragment:HPBaseFragment<FragmentProductPromotionBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * The adapter holds this same list instance, so it is only changed in place through clear and
     * addAll, never reassigned.
     */
    private var goodsList = arrayListOf<AddPromotionBean>()
    private lateinit var adapter: ShopActivityAdapter
    /**
     * Starts at 1 and is set back to 1 on every refresh.
     */
    private var page = 1

    /**
     * Picks the endpoint, the adapter's type and which edit screen an item click opens.
     */
    private var pageType = 1

    private fun initRv() = binding.apply {
        adapter = ShopActivityAdapter(goodsList)
        slideView.initLinearAdapter(adapter)
        slideView.setCustomEmptyView(R.layout.no_promotion_layout)

        // Opens the edit screen for the current kind and passes the tapped item's id.
        adapter.setOnItemClickListener { _, _, position ->
            if (pageType == 1){
                navigate(R.id.addProductPromotionFragment, bundleOf("id" to goodsList[position].id))
            }else{
                navigate(R.id.addOrderPromotionFragment, bundleOf("id" to goodsList[position].id))
            }
        }

        slideView.setHeadAppearance(true).setFooterAppearance(true)
        slideView.setActionListener(object :
            ActionCallback {
            // Load more: for example page 1 becomes 2, and the results are appended without
            // clearing.
            override fun onFirstAction() {
                page++
              request(false)
            }
            override fun onSecondAction() {
                page=1
                request(true)
            }

        })

    }.let{}


    private fun initTitle()= binding.apply {
        // The !! throws if the title bar has no content binding.
        val titleBarBinding = titleBar.getContentViewBinding<TitleBarBinding>()!!
        titleBar.setRightVisible(true)
        // A type switch resets to page 1 with refresh, so items of the two kinds are never mixed
        // in goodsList.
        titleBarBinding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == titleBarBinding.type1.id){
                pageType = 1
            }else{
                pageType = 2
            }
            page=1
            request(true)
        }
    }.let{

    }

    /**
     * The cast throws if this fragment is hosted by any activity other than MallActivity.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
    }

    override fun onBindingView() {
        initTitle()
        initRv()
        request(true)
    }

    /**
     * The menu opens either create screen with no id argument.
     */
    override fun matrixTitleBarRightAction() {

        showPopupMenu(
            binding.titleBar.getRightView(),
            listOf(
                getString(R.string.product_promotion),
                getString(R.string.order_discount_price)
            )
        ) { _, position ->
            if (position == 0){
                navigate(R.id.addProductPromotionFragment)
            }else{
                navigate(R.id.addOrderPromotionFragment)
            }
        }

    }
    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    private fun request(refresh:Boolean) {
        loading()
       var paramsMap = ArrayMap<String,String>()
        paramsMap["page"] = page.toString()
        // Each page asks for 200 rows.
        paramsMap["rows"] = "200"

        if (pageType == 1){
            requestNet(ApiHelper.api.getShopPromotionList(paramsMap)) { data ->
                if (pageType != 1) return@requestNet
                // The adapter uses type 0 for product items and type 1 for order items.
                adapter.type = 0
               dismissLoading()
                if (refresh) {
                    goodsList.clear()
                }
                goodsList.addAll(data.list)
                // If the server reports another page, the load simply completes; otherwise the
                // view's empty state is shown.
                if (data.hasNext) {
                    binding.slideView.completeLoad()
                } else {
                    binding.slideView.showEmpty()
                }
            }
        }else {
            requestNet(ApiHelper.api.getOrderActivityList(paramsMap)) { data ->
                if (pageType == 1) return@requestNet
                adapter.type = 1
               dismissLoading()
                if (refresh) {
                    goodsList.clear()
                }
                goodsList.addAll(data.list)
                if (data.hasNext) {
                    binding.slideView.completeLoad()
                } else {
                    binding.slideView.showEmpty()
                }
            }
        }

    }

    // Runs the call on the lifecycle scope; a failure shows a top snack bar, an empty body
    // is replaced by a reflectively created RootList
    private fun requestNet(
        call: Call<RootData<RootList<AddPromotionBean>>>,
        onSuccess: (RootList<AddPromotionBean>) -> Unit
    ) {
        val go = netGo
        // If there is no lifecycle, the method returns without sending the call.
        val lifecycle = go.lifecycle ?: return
        // Adding go.job to the context means cancelling that job also cancels this request.
        lifecycle.coroutineScope.launch(Dispatchers.Main + go.job) {
            Logger2.log("线程测试 1444 " + Thread.currentThread())
            Logger2.log("lifecycle  进入")
            // The error lambda hides the loading indicator and shows the message and code in red,
            // but only when rootView is set.
            val result: RootList<AddPromotionBean>? = go.netStick.request(call) { code: Int, msg: String ->
                Logger2.log("lifecycle  错误")
                Logger2.log("线程测试 91" + Thread.currentThread())
                dismissLoading()
                Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
                if (go.rootView != null) {
                    SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("lifecycle  出来")
            Logger2.log("线程测试 5 " + Thread.currentThread())
            // A null result still reaches onSuccess, so a refresh clears the list even then.
            val data = if (result == null) {
                try {
                    Logger2.log("线程测试 8 " + Thread.currentThread())
                    RootList::class.java.getConstructor().newInstance() as RootList<AddPromotionBean>
                } catch (e: Exception) {
                    "ok" as RootList<AddPromotionBean>
                }
            } else {
                result
            }
            onSuccess(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_product_promotion

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only request code 78 triggers a reload from page 1; other results are ignored.
        if (requestCode == 78) {
            page =1
            request(true)
        }
    }
}
