/*
 * Shows the final order confirmation screen for one supplier's cart and submits the order. On
 * binding it reads the supplier id from the arguments, asks the view model for the cart and the
 * payment-day options, and wires the click handlers. The delivery address is held in a set of
 * mutable fields. They are filled from the address list on resume while no address id is set, or
 * from the address picker's result under request code 1002. refreshAddressView copies them into
 * the views. confirm checks the address, the cart items and the chosen pay day, then builds a
 * CreateOrderBean from these fields, submits it and opens the order detail page with the returned
 * id.
 */
package com.selreren.merchant.activity.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.ui.utils.RecyclerViewNoBugLinearLayoutManager
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.adapters.CartProductListAdapter
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.order.CreateOrderBean
import com.selreren.merchant.bean.order.OrderItem
import com.selreren.merchant.bean.order.PayDay
import com.selreren.merchant.databinding.FragmentConfirmBinding
import com.selreren.merchant.datasource.ConfirmDataSource
import unnamed.ConfirmViewModel
import unnamed.ApiHelper
import unnamed.Builder
import unnamed.ImageLoader
import unnamed.OperationZoneListener
import unnamed.ProductSnapshotAdapter
import unnamed.ResponseCallback
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet
import unnamed.formatAmount
import java.util.ArrayList

/**
 * 最终确认(Final Order Confirmation)页面
 *
 */
class ConfirmFragment :
    HPBaseFragment<FragmentConfirmBinding, ConfirmDataSource, ConfirmViewModel>() {

    /**
     *  购物车详情
     */
    private var cartObject: CartProduct? = null

    /**
     * 支付天数(Payment is due on)
     */
    private var payTimeObject: PayDay? = null

    /**
     * 是否为默认地址
     */
    private var thisisDefaultAddress = false

    /**
     * 门牌号
     */
    var houseNumber: String? = null

    /**
     * 商城主页承载活动
     */
    private lateinit var mallActivity: MallActivity

    /**
     * 展示单个商品总计数目的列表
     */
    private lateinit var listAdapter: CartProductListAdapter

    /**
     * 商铺Id
     */
    private var currentSupplierId = ""

    /**
     * 联系人信息
     */
    var contactName = ""

    /**
     *  城市、省份、国家及邮编组成的地址
     */
    var contactAddress = ""

    /**
     * Street line shown in the detail address view. When loaded from the address list it holds the
     * same value as simpleAddress.
     */
    var detailAddress = ""

    /**
     * Contact phone shown in the phone view and sent as the delivery address's contactPhone.
     */
    var pcontactPhone = ""

    /**
     * Country name, taken from the address entry's country or from the picker result, and copied
     * into the order's delivery address.
     */
    var country = ""

    /**
     * 省份
     */
    var province = ""

    /**
     * 城市
     */
    var city = ""

    /**
     * 号码(Postal code)
     */
    var zipcode = ""

    /**
     * Street address sent as the delivery address's address field; contactAddress and
     * detailAddress are only displayed.
     */
    var simpleAddress = ""

    /**
     * Raw pay-day value picked from payTimeObject.paydays. -1 means nothing is chosen and blocks
     * confirm; 0 is labelled cash on delivery in the picker.
     */
    protected var selectPayTime = -1

    /**
     * Id of the chosen delivery address. While it is empty, onResume reloads the address list and
     * confirm refuses to submit.
     */
    var merchantDeliveryAddressId = ""

    override fun getLayoutId(): Int = R.layout.fragment_confirm

    override fun initViewModel(): ConfirmViewModel {
        return ConfirmViewModel()
    }

    /**
     * The supplier id is read first because both the cart and the pay-day requests pass it; a
     * missing argument becomes an empty string. The host must be a MallActivity, since the
     * unchecked cast throws otherwise.
     */
    override fun onBindingView() {
        arguments?.let {
            currentSupplierId = it.getString("currentSupplierId").orEmpty()
        }
        mallActivity = requireActivity() as MallActivity
        getCartData()
        getPayTime()
        initListener()
    }

    /**
     * Results are dispatched by request code; any other code is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        when (requestCode) {
            /** 选择收货地址后返回 */
            1002 -> {
                // Missing keys fall back to empty strings. A non-empty id here also keeps onResume
                // from reloading the address list and overwriting this choice.
                merchantDeliveryAddressId = data?.getString("selectAddressId") ?: ""
                contactName = data?.getString("name") ?: ""
                contactAddress = data?.getString("address") ?: ""
                detailAddress = data?.getString("detailAddress") ?: ""
                pcontactPhone = data?.getString("phone") ?: ""
                country = data?.getString("country") ?: ""
                province = data?.getString("province") ?: ""
                city = data?.getString("city") ?: ""
                zipcode = data?.getString("zipcode") ?: ""
                simpleAddress = data?.getString("simpleAddress") ?: ""
                thisisDefaultAddress = data!!.getBoolean("thisisDefaultAddress")
                houseNumber = data.getString("houseNumber") ?: ""
                refreshAddressView()
            }

            /** 带同一请求码返回上一页 */
            789 -> {
                popUp(requestCode, requestCode, null)
            }
        }
    }

    /**
     * Called once from onBindingView after the async loads have started, so each handler checks
     * that its data has arrived.
     */
    private fun initListener() {
        binding.selectPayTime.setOnClickListener {
            // Taps do nothing until getPayTime has stored a non-empty pay-day list.
            if (payTimeObject == null || payTimeObject?.paydays.isNullOrEmpty()) {
                return@setOnClickListener
            }
            /**
             * paymentDays(付款方式): 0 为货到付款, 其余为天数(天)
             */
            val paymentDays = mutableListOf<String>()
            // Labels are built in the same order as paydays, so the picked position indexes back
            // into the list. For example, paydays [0, 30] gives the labels cash-on-delivery and
            // "30" plus the day string, and picking position 1 sets selectPayTime to 30.
            payTimeObject?.paydays?.forEach { paymentDay ->
                when (paymentDay) {
                    0 -> paymentDays.add(getString(R.string.cash_on_delivery))
                    else -> paymentDays.add(paymentDay.toString() + getString(R.string.day))
                }
            }
            XRayBottomSheet.create(requireContext())
                .setItems(paymentDays)
                .offsetY(-4)
                .offset(-7)
                .setOnItemSelectListener(object : Builder.OnItemSelectListener {
                    override fun onItemSelected(position: Int, content: String) {
                        // The raw value is read back by position instead of parsing the label; it
                        // falls back to -1 if payTimeObject is null.
                        selectPayTime = payTimeObject?.paydays?.get(position) ?: -1
                        binding.selectPayTime.text = content
                    }
                }).show()
        }

        binding.changeOrderRelative.setOnClickListener {
            openAddress()
        }

        binding.totalProductNum.setOnClickListener {
            // listAdapter is assigned only in initProductRv, after a cart with items has loaded;
            // before that the tap is ignored.
            if (!::listAdapter.isInitialized) {
                return@setOnClickListener
            }

            /**
             * 弹窗列表
             */
            XRayBottomSheet.create(requireContext())
                .offset(-8)
                .setAdapter(listAdapter)
                .cancelable(false)
                .setButtons()
                .setListener(object : OperationZoneListener {
                    // The sheet is not cancelable, so this button is the way it closes.
                    override fun onConfirm(materialPop: XRayBottomSheet) {
                        materialPop.dismiss()
                    }

                    override fun onCancel() {
                    }
                })
                .show()
        }

        binding.orderNow.setOnClickListener { confirm() }
    }

    /**
     * Checks run in order: address, cart items, pay day. Each failure shows a toast and returns
     * before loading(), so no spinner is left showing.
     */
    private fun confirm() {
        if (merchantDeliveryAddressId.isBlank()) {
            showToast(getString(R.string.p_s_customer_address))
            return
        }
        if (cartObject == null || cartObject?.items.isNullOrEmpty()) {
            showToast(getString(R.string.not_blank))
            return
        }
        if (merchantDeliveryAddressId == "") {
            showToast(getString(R.string.p_s_customer_address))
            return
        }
        if (selectPayTime == -1) {
            showToast(getString(R.string.p_s_payment_time))
            return
        }
        // The spinner starts only after every check passes; both request callbacks dismiss it.
        loading()
        val createOrderBean = CreateOrderBean().apply {
            /** 附加信息*/
            remark = binding.remarkEt.text.toString()
            supplierId = currentSupplierId
            // The raw pay-day value is sent, e.g. 0 for cash on delivery or 30 for thirty days.
            paydays = selectPayTime

            /** 最终确定编辑地址*/
            deliveryAddress = CreateOrderBean.DeliveryAddressBean().apply {
                country = this@ConfirmFragment.country
                province = this@ConfirmFragment.province
                city = this@ConfirmFragment.city
                zipcode = this@ConfirmFragment.zipcode
                address = simpleAddress
                houseNumber = this@ConfirmFragment.houseNumber
                contactName = this@ConfirmFragment.contactName
                contactPhone = pcontactPhone
            }
            /** 数据源*/
            items = ArrayList(
                cartObject?.items?.map { bean ->
                    CreateOrderBean.ItemsBean().apply {
                        itemId = bean.id
                        remark = ""
                    }
                } ?: arrayListOf()
            )
        }


        ApiHelper.request(
            this@ConfirmFragment,
            ApiHelper.api
                .submitOrder(createOrderBean),
            object : ResponseCallback<OrderItem> {
                // Opens the order detail page with type 1 and the id of the created order.
                override fun onSuccess(result: OrderItem?) {
                    dismissLoading()
                    showToast(getString(R.string.successfully_ordered))
                    navigate(
                        R.id.managementDetailFragment,
                        bundleOf(
                            Pair("type",1),
                            Pair("orderId",result!!.id)
                        )
                    )
                }

                // On error only the spinner is hidden, so the page stays as filled in and the user
                // can submit again.
                override fun onError(e: String?) {
                    dismissLoading()
                }
            })
    }

    /**
     * Takes the first entry flagged isDefaulted, or else the first entry, and copies its fields
     * into the address state. An empty list shows the set-address prompt instead.
     */
    private fun getAddress() {
        viewModel.getAddressList({ list ->
            /**
             * 地址列表不为空
             */
            if (list.isNullOrEmpty().not()) {

                /**
                 * 是否是默认
                 */
                var isDefault = false
                // The labelled run block lets return@loop leave the whole forEach at the first
                // default match, so any later default entries are ignored.
                run loop@{
                    list?.forEach {
                        /** 是否是默认地址*/
                        if (it.isDefaulted) {
                            thisisDefaultAddress = true
                            isDefault = true
                            merchantDeliveryAddressId = it.id
                            contactName = it.contactName
                            // Built as city, space, province name, country name with no separator,
                            // space, zipcode. For example "Lyon", "Rhône", "France", "69001" gives
                            // "Lyon RhôneFrance 69001".
                            contactAddress =
                                it.city + " " + it.province?.name + it.country.name + " " + it.zipcode
                            detailAddress = it.address
                            pcontactPhone = it.contactPhone
                            country = it.country.name
                            province = it.province.name
                            city = it.city
                            zipcode = it.zipcode
                            simpleAddress = it.address
                            houseNumber = it.houseNumber
                            return@loop
                        }
                    }
                }
                // No default entry, so the first entry is used and the default badge stays hidden.
                if (!isDefault) {
                    thisisDefaultAddress = false
                    merchantDeliveryAddressId = list!![0].id
                    contactName = list[0].contactName
                    contactAddress =
                        list[0].city + " " + list[0].province?.name + list[0].country.name + " " + list[0].zipcode
                    detailAddress = list[0].address
                    pcontactPhone = list[0].contactPhone
                    country = list[0].country.name
                    province = list[0].province.name
                    city = list[0].city
                    zipcode = list[0].zipcode
                    simpleAddress = list[0].address
                    houseNumber = list[0].houseNumber
                }
                refreshAddressView()
            } else {
                // The id stays empty here, so the next onResume asks for the list again.
                binding.name.text = getString(R.string.touch_to_set_new_address)
                binding.phone.text = ""
                binding.detailAddress.text = ""
                binding.address.text = ""
            }
        }) { code, msg ->
        }
    }

    /**
     * 获取购物车数据(商品详情列表)
     */
    private fun getCartData() {
        // Both callbacks dismiss the spinner shown here.
        loading()
        viewModel.getCartList(currentSupplierId, { cartProducts ->
            dismissLoading()
            // With no cart, cartObject stays null, so the header, products and amounts are left
            // unset and confirm refuses.
            if (cartProducts.isNullOrEmpty()) {
                return@getCartList
            }
            // Only the first CartProduct is used. cartObject must be set before initSupplier and
            // initMoney, which dereference it with !!.
            cartObject = cartProducts[0]
            initSupplier()
            initProductRv(cartProducts[0])
            initMoney()
        }) { code, msg ->
            dismissLoading()
        }
    }

    private fun getPayTime() {
        // A null result leaves payTimeObject unchanged, so the pay-day picker stays inactive.
        viewModel.getPayDays(currentSupplierId, { day ->
            day?.let {
                payTimeObject = day
            }
        }) { code, msg ->
        }
    }

    /**
     * 初始化金额
     */
    private fun initMoney() {
        // Each amount row is hidden when its value is exactly 0.0; otherwise it is formatted to
        // two places with a euro sign. Discounts get "- €", tax "+ €" and net no sign. Rows are
        // only ever hidden here, never shown again, and the final total is always written.
        cartObject!!.let { cartObject ->
            /** 净价*/
            binding.producttotalamount.text = cartObject.itemNetAmount.formatAmount(2).toString()
            if (cartObject.itemDiscountAmount == 0.0) {
                binding.productDiscountLayout.visibility = View.GONE
            } else {
                binding.productdiscountmoney.text =
                    "- €" + cartObject.itemDiscountAmount.formatAmount(2).toString()
            }
            if (cartObject.fullDiscountAmount == 0.0) {
                binding.orderDiscountLayout.visibility = View.GONE
            } else {
                binding.orderdiscountmoney.text =
                    "- €" + cartObject.fullDiscountAmount.formatAmount(2).toString()
            }
            if (cartObject.customerDiscountAmount == 0.0) {
                binding.customDiscountLayout.visibility = View.GONE
            } else {
                binding.customdiscountmoney.text =
                    "- €" + cartObject.customerDiscountAmount.formatAmount(2).toString()
            }
            if (cartObject.totalNetAmount == 0.0) {
                binding.netlayout.visibility = View.GONE
            } else {
                binding.netmoney.text =
                    "€" + cartObject.totalNetAmount.formatAmount(2)
            }
            if (cartObject.totalTaxAmount == 0.0) {
                binding.taxLayout.visibility = View.GONE
            } else {
                binding.taxMoney.text =
                    "+ €" + cartObject.totalTaxAmount.formatAmount(2).toString()

            }
            /** 总价*/
            binding.finalPrice.text =
                getString(R.string.total_m) + " €" + cartObject.finalAmount.formatAmount(2)
        }
    }

    /**
     * The logo is loaded even if absent, but the supplier name goes through !!, so this runs only
     * after cartObject is set.
     */
    private fun initSupplier() {
        ImageLoader.load(cartObject?.supplier?.logo, binding.ovalImageView)
        cartObject!!.supplier.let { supplier ->
            binding.companyName.text = supplier.name
        }
    }

    /**
     * The current id is passed along with mode 1 so the picker receives the present selection.
     */
    private fun openAddress() {
        navigate(
            R.id.action_confirmFragment_to_selectCustomerFragment,
            bundleOf(
                Pair("selectAddressId",merchantDeliveryAddressId),
                Pair("mode",1)
            )
        )
    }

    /**
     * 刷新地址
     */
    private fun refreshAddressView() {
        // The default badge is shown only when the chosen address is flagged as default.
        with(binding) {
            name.text = contactName
            phone.text = pcontactPhone
            detailAddress.text = this@ConfirmFragment.detailAddress
            address.text = contactAddress
            if (thisisDefaultAddress) {
                defaultTv.visibility = View.VISIBLE
            } else {
                defaultTv.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while no address is chosen, so a selection returned from the picker
        // survives.
        if (merchantDeliveryAddressId.isEmpty()) {
            getAddress()
        }
        setStatusBarStyle(StatusBarStyle.DARK)
        mallActivity.hideNavBar()
    }

    /**
     * 展示购买的商品
     */
    private fun initProductRv(cartProduct: CartProduct) {
        // With no items there is no product strip or count, and listAdapter stays uninitialized,
        // which disables the popup.
        if (cartProduct.items.isNullOrEmpty()) {
            return
        }

        // A horizontal strip uses ProductSnapshotAdapter, and a separate CartProductListAdapter
        // over the same items backs the full-list popup.
        val adapter = ProductSnapshotAdapter(cartProduct.items)
        val linearLayoutManager =
            RecyclerViewNoBugLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.productRv.layoutManager = linearLayoutManager
        binding.productRv.adapter = adapter
        // The item count is passed as the format argument of the totalProduct string.
        binding.totalProductNum.text = getString(R.string.totalProduct, cartProduct.items.size)
        listAdapter = CartProductListAdapter(cartProduct.items)
    }
}
