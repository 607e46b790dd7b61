/*
 * Shows a merchant's shop home screen: it loads shop and account details from the network, fills
 * the header, and wires buttons that open shop-management screens. On every resume it reads
 * ShopStateHolder; a NORMAL shop gets its detail refetched, while checking, forbidden, rejected or
 * absent shops are covered by a fullscreen popup whose callbacks dismiss it and either open the
 * shop form or pop back. getDetail stores the shop bean, and the website buttons do nothing until
 * it has arrived. Setting a website goes through a bottom-sheet input, a length check, an
 * availability request, and then a coroutine that sends the update.
 */
package com.selreren.merchant.activity.ui.openshop

import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FullscreenPopWindow
import unnamed.XRayBottomSheet
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.view.SetShopWebsiteView
import com.selreren.merchant.activity.ui.openshop.view.ShopStateView
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.ImageLoader
import unnamed.OperationZoneListener
import unnamed.ShopMainBinding
import unnamed.ShopState
import unnamed.ShopStateHolder
import unnamed.StatusBarStyle
import unnamed.copyToClipboard

class ShopMainFragment : HPBaseFragment<ShopMainBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * Set in onResume only for non-NORMAL states and dismissed by the state view's callbacks; it
     * stays null for a NORMAL shop.
     */
    private var fullPop: FullscreenPopWindow? = null
    /**
     * Assigned only in getDetail's success callback, so handlers that read it first check
     * isInitialized.
     */
    lateinit var shopBean: ShopperInfoBean

    private fun setListener() {
        binding.mine.setOnClickListener {
            navigate(R.id.mineFragment)
        }

        binding.copyWebsite.setOnClickListener {
            if (!::shopBean.isInitialized) return@setOnClickListener
            if (shopBean.website.isNullOrEmpty()) {
                showToast(getString(R.string.not_set_website))
            } else {
                shopBean.website.copyToClipboard()
            }
        }

        binding.setWebsite.setOnClickListener {
            if (!::shopBean.isInitialized) return@setOnClickListener
            // Null until after sheet.show() returns, so onConfirm reads it with safe calls.
            var view: SetShopWebsiteView? = null
            val sheet = XRayBottomSheet
                .create(requireContext())
                .setButtons()
                .offset(-5)
                .offsetY(-5)
                .setContentView(SetShopWebsiteView(context, shopBean.website))
                .setListener(object : OperationZoneListener {
                    override fun onConfirm(materialPop: XRayBottomSheet) {
                        if (view?.websiteText.isNullOrEmpty()) {
                            showToast(getString(R.string.input_website))
                            return
                        }

                        // The bounds are inclusive and apply to the typed prefix, before the
                        // suffix is added: "abc" (3) is rejected, while "abcd" (4) and a
                        // 20-character name pass.
                        if (view?.websiteText!!.length < 4 || view?.websiteText!!.length > 20) {
                            showToast(getString(R.string.website_length))
                            return
                        }

                        // The typed name becomes a full host, e.g. "myshop" is sent as
                        // "myshop.shop.example".
                        checkWebsite(materialPop, "${view?.websiteText!!}.shop.example")
                    }

                    override fun onCancel() {

                    }
                })
            sheet.show()
            // The input view is taken back from the sheet once it is shown
            view = sheet.customView as SetShopWebsiteView
        }

        binding.createPin.setOnClickListener {
            val itemList = arrayListOf(
                getString(R.string.one_time_pin),
                getString(R.string.create_forever_pin)
            )
            // Position 0 creates a one-time pin (neverExpires = false), and any other position
            // creates a permanent one; with cancelable false the sheet stays open until a choice
            // is made.
            showActionSheet(
                getString(R.string.sure_to_create_pin),
                itemList,
                onItemClick = { position, _ ->
                    if (position == 0) {
                        createPin(false)
                    } else {
                        createPin(true)
                    }
                },
                cancelable = false
            )
        }

        binding.shopInfo.setOnClickListener {
            // type 2 opens the info screen from the shop home, while the state popup's onOpen
            // passes type 1.
            navigate(R.id.openShopInfoFragment , bundleOf("type" to 2))
        }

        binding.addClassify.setOnClickListener {
            navigate(R.id.addClassifyFragment)
        }

        binding.checkPin.setOnClickListener {
            navigate(R.id.checkPinFragment)
        }

        binding.productManager.setOnClickListener {
            navigate(R.id.productManagerFragment)
        }

        binding.promotion.setOnClickListener {
            navigate(R.id.promotionFragment)
        }

        binding.shopManagement.setOnClickListener {
            navigate(R.id.shopManagementPageFragment)
        }

        binding.guideOne.setOnClickListener {
            navigate(R.id.shopManagementPageFragment, bundleOf("guidePage" to 1))
        }

        binding.guideTwo.setOnClickListener {
            navigate(R.id.shopManagementPageFragment, bundleOf("guidePage" to 2))
        }

        binding.guideThree.setOnClickListener {
            navigate(R.id.shopManagementPageFragment, bundleOf("guidePage" to 3))
        }

        binding.selectClassify.setOnClickListener {
            navigate(R.id.selectProductClassifyFragment, bundleOf("type" to 1))
        }

    }

    /**
     * Stores the bean before rendering so that the website handlers can use it afterwards.
     */
    private fun getDetail() {
        netGo.requestNet(ApiHelper.api.getShopDetail()) {
            shopBean = it
            showShopInfoFor(it)
        }
    }

    private fun getPersonalInfo() {
        netGo.requestNet(ApiHelper.api.getMeDetail()) {
            val accountMine = binding.accountMineText
            accountMine.text = it.mobile
            val nameMine = binding.nameMineText
            nameMine.text = it.username
        }
    }

    /**
     * On success it passes the returned token and check-code URL to the result screen.
     */
    private fun createPin(neverExpires: Boolean) {
        netGo.requestNet(ApiHelper.api.createPin(neverExpires)) {
            navigate(
                R.id.operationResultFragment,
                bundleOf(
                    "token" to it.token,
                    "codeUrl" to it.checkCodeUrl
                )
            )
        }
    }

    /**
     * Runs on every return to this screen, so a new ShopStateView and listener are built each time
     * and the state is checked again.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).showNavBar()
        val shopStateView = ShopStateView(requireContext(), lifecycle)
        shopStateView.setShopStateListener(object : ShopStateView.ShopStateListener {
            override fun onOpen() {
                fullPop?.dismiss()
                navigate(R.id.openShopInfoFragment, bundleOf("type" to 1))
            }

            override fun close() {
                fullPop?.dismiss()
                popUp()
            }
        })

        // CHECKING, FORBIDEN, REJECT and NONE all show the same popup; any other state shows
        // nothing.
        when (ShopStateHolder.getState()) {
            ShopState.CHECKING,
            ShopState.FORBIDEN,
            ShopState.REJECT,
            ShopState.NONE -> {
                fullPop = showFullscreenPop(shopStateView)
            }

            ShopState.NORMAL -> {
                getDetail()
            }

            else -> {

            }
        }
    }

    /**
     * The click listeners are attached only when the shop is NORMAL at binding time, so in other
     * states the buttons have no handlers; account info is fetched in every state.
     */
    override fun onBindingView() {
        if (ShopStateHolder.getState() == ShopState.NORMAL) {
            getDetail()
            setListener()
            (requireActivity() as MallActivity).refreshClassifyList()
        }
        getPersonalInfo()
    }

    /**
     * Loads the logo into the avatar view and shows the shop and company names.
     */
    fun showShopInfoFor(shopInfoBean: ShopperInfoBean) {
        ImageLoader.load(shopInfoBean.logo, binding.avator)
        binding.name.text = shopInfoBean.name
        binding.company.text = shopInfoBean.companyName
    }

    /**
     * Checks the website first. It continues to setWebsite (website/update) only when the check
     * does not report the address as taken; otherwise it shows website_existed and stops.
     */
    private fun checkWebsite(materialPop: XRayBottomSheet, websiteText: String) {
        // The request body has one entry: "website" mapped to the full host.
        val params = ArrayMap<String, Any>()
        params["website"] = websiteText
        netGo.requestNet(ApiHelper.api.checkWebsite(params)) {
            // The address counts as available when the response echoes back exactly the host that
            // was sent.
            if (it.website == websiteText) {
                materialPop.dismiss()
                // The local bean and the clipboard are updated before the server update is sent.
                shopBean.website = websiteText
                shopBean.website.copyToClipboard()
                showToast(getString(R.string.website_available))
                val setUrlCall = ApiHelper.api.setShopWebsite(websiteText)
                // Adding netGo.job to the context makes it the parent of the launched coroutine,
                // so cancelling that job also cancels the update; if netGo.lifecycle is null, no
                // update is launched.
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    // The object is built and then invoked as a function; it receives the update
                    // call, the true flag, and a holder with this fragment, the host and the
                    // sheet.
                    SetUrlFallback(
                        netGo,
                        setUrlCall,
                        true,
                        SetUrlHolder(this@ShopMainFragment, websiteText, materialPop)
                    )()
                }
            } else {
                showToast(getString(R.string.website_existed))
            }
        }
    }

    /**
     * Supplies the layout that the base class inflates into the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_main
    }

    /**
     * Uses a plain EmptyViewModel; this screen's data comes from direct netGo requests.
     */
    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

}
