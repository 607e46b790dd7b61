/*
 * Shows the details of one order fetched by its ID. onBindingView reads "orderId" and "type" from
 * the arguments and calls getOrderItem. The request callback stores the OrderItem and then fills
 * the text fields, the goods list and the click handlers, in that order. Because orderItem is only
 * set in that callback, every later step and listener depends on the request having returned. Back
 * navigation depends on type, and refreshOrder and isCurrentOrder let outside code reload the
 * screen with another ID or check which order it shows.
 */
package com.selreren.merchant.activity.ui.management

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.order.OrderItem
import com.selreren.merchant.databinding.FragmentManagementDetailBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import androidx.core.os.bundleOf
import unnamed.DateUtils
import unnamed.DiscountAdapter
import unnamed.OperationZoneListener
import unnamed.OrderGoodsAdapter
import unnamed.StatusBarHelper
import unnamed.XRayBottomSheet
import unnamed.copyToClipboard
import unnamed.formatAmount
import unnamed.setCollaspingLayout

class ManagementDetailFragment :
    HPBaseFragment<FragmentManagementDetailBinding, EmptyDataSource, EmptyViewModel>() {

    private var orderId: String = ""
    /**
     * Only the value 1 changes back navigation; any other value uses the default pop.
     */
    private var type: Int = 2
    /**
     * Set only in the request callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderItem: OrderItem

    override fun initViewModel() : EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_management_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // With type 1 the back press pops with (789, 789, null) and returns true to consume the
        // event; otherwise the base class decides.
        if (type == 1) {
            popUp(789,
                789, null)
            return true
        }
        return super.onBackPressed()
    }

    override fun matrixTitleBarLeftAction() {
        // Uses the same type branch as onBackPressed, so the toolbar arrow and the system back
        // button leave the screen the same way.
        if (type == 1) {
            popUp(789,
                789, null)
        } else {
            popUp()
        }
    }

    override fun onResume() {
        // Hides the host's navigation bar on every resume; the cast requires the host activity to
        // be a MallActivity.
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
    }

    private fun getOrderItem() {
        loading()
        netGo.requestNet(
            ApiHelper.api.getOrderDetail(
                orderId
            )
        ) { data ->
            dismissLoading()
            // The order must be stored before the three init calls, since each reads it. A refresh
            // runs them again, and setOnClickListener replaces the earlier handlers rather than
            // stacking them.
            orderItem = data
            initView()
            initRecycleView()
            initListener()
        }
    }

    private fun initListener() {
        binding.fold.setOnClickListener {
            // Only GONE counts as folded; VISIBLE or INVISIBLE both take the collapse branch,
            // which swaps the label and the arrow icon.
            if (binding.detailInfoCl.visibility == View.GONE) {
                binding.detailInfoCl.visibility = View.VISIBLE
                binding.fold.text = getString(R.string.fold_info)
                val unfold = resources.getDrawable(R.drawable.ic_sanjiao_up,
                    requireActivity().theme)
                unfold.setTint(Color.parseColor("#000000"))
                binding.fold.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, unfold, null)
            } else {
                binding.detailInfoCl.visibility = View.GONE
                binding.fold.text = getString(R.string.show_total_info)
                val unfold = resources.getDrawable(R.drawable.ic_sanjiao_down,
                    requireActivity().theme)
                unfold.setTint(Color.parseColor("#000000"))
                binding.fold.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, unfold, null)
            }
        }
        binding.supplierName.setOnClickListener {
            // Hands the supplier's id, name and logo to categoryFragment under these exact keys.
            val bundl = bundleOf(
                "supplierId" to orderItem.supplierId,
                "supplierName" to orderItem.supplier.name,
                "supplierImagUrl" to orderItem.supplier.logo
            )
            navigate(R.id.categoryFragment, bundl)
        }
        binding.copyOrderNumber.setOnClickListener {
            orderItem.number.copyToClipboard()
        }

        binding.callSupplier.setOnClickListener {
            // The confirmation dialog appears only after CALL_PHONE is granted, and confirming
            // starts ACTION_CALL on a tel: URI, which places the call directly.
            requestPermission(arrayOf(Manifest.permission.CALL_PHONE), {
                show(
                    content = getString(R.string.sure_to_call_supplier, orderItem.supplier.name, orderItem.supplier.contactPhone),
                    onConfirm = {
                        val intent =  Intent(Intent.ACTION_CALL)
                        intent.data = Uri.parse("tel:${orderItem.supplier.contactPhone}")
                        startActivity(intent)
                    })
            })

        }
        binding.checkDiscount.setOnClickListener {
            // Each tap builds a new bottom sheet listing the order's discounts; confirm dismisses
            // it, and cancel does nothing more.
            val discountAdapter = DiscountAdapter(orderItem.discounts)
            val dialog = XRayBottomSheet.create(requireContext()).setButtons().offsetY(-6).offset(-8)
                .setAdapter(discountAdapter)
                .setListener(object : OperationZoneListener {
                    override fun onConfirm(materialPop: XRayBottomSheet) {
                        materialPop.dismiss()
                    }

                    override fun onCancel() {
                    }

                })
            dialog.show()
        }

    }
    /**
     * Maps the state code to a label and, as a side effect, sets the status icon on orderState.
     * For example, 103 gives ic_has_delivery with order_received, while unlisted codes such as 104
     * or 105 clear the icon and show wait_check.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getState(): CharSequence? {
        return when (orderItem.state) {
            102 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_audited,
                    requireActivity().theme), null, null, null)
                getString(R.string.audited)
            }
            103 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_delivery,
                    requireActivity().theme), null, null, null)
                getString(R.string.order_received)
            }
            106 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_deliverying,
                    requireActivity().theme), null, null, null)
                getString(R.string.has_delivery)
            }
            107 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_takegoods,
                    requireActivity().theme), null, null, null)
                getString(R.string.has_done)
            }
            108 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_cancel,
                    requireActivity().theme), null, null, null)
                getString(R.string.cancelled)
            }
            109 -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_has_done,
                    requireActivity().theme), null, null, null)
                getString(R.string.has_finished)
            }
            else -> {
                binding.orderState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                getString(R.string.wait_check)
            }
        }
    }
    private fun initRecycleView() {
        val orderGoodsAdapter = OrderGoodsAdapter(orderItem.items)
        // Shows one row per item in orderItem.items, with the list's header and footer hidden.
        binding.goodsList.initLinearAdapter(orderGoodsAdapter)
        binding.goodsList.setFooterAppearance(false).setHeadAppearance(false)
    }

    private fun initView() {
        binding.orderState.text = getState()
        binding.name.text = orderItem.deliveryAddress.contactName
        binding.phone.text = orderItem.deliveryAddress.contactPhone
        // Formats createdAt as day/month/year with a 24-hour time.
        binding.orderTime.text = DateUtils.convertTime(orderItem.createdAt, "dd/MM/yyyy HH:mm")

        val address = orderItem.deliveryAddress
        // Joins the address parts with single spaces, from country down to street, before
        // inserting them into the address_s template.
        val fullAddress = "${address.country} ${address.province} ${address.city} ${address.address}"
        binding.address.text =
            getString(R.string.address_s, fullAddress)

        binding.orderId.text = orderItem.number

        // Every amount gets a euro prefix and two decimals from formatAmount(2); the discount line
        // also gets a leading minus sign.
        binding.productTotalMoney.text = "€${orderItem.netAmount.formatAmount(2)}"
        binding.discountMoney.text = "-€${orderItem.orderDiscountAmount.formatAmount(2)}"
        binding.finalMoney.text = "€${orderItem.finalAmount.formatAmount(2)}"
        binding.taxMoney.text = "€${orderItem.taxAmount.formatAmount(2)}"
        binding.deliveryFee.text = "€${orderItem.postageAmount.formatAmount(2)}"
        binding.taxMoney.text = "€${orderItem.taxAmount.formatAmount(2)}"

        binding.supplierName.text = orderItem.supplier.name

        // The discount button is hidden only when the amount is exactly 0.0.
        if (orderItem.orderDiscountAmount == 0.0) {
            binding.checkDiscount.visibility = View.GONE
        } else {
            binding.checkDiscount.visibility = View.VISIBLE
        }
    }
    override fun onBindingView() {
        // Pads the toolbar top by the status bar height so its content sits below the status bar.
        binding.toolbar.setPadding(0, StatusBarHelper.from(requireActivity()).statusBarHeight, 0, 0)
        binding.toolbar.setCollaspingLayout(
            binding.appBar,
            binding.collapsingToolbar,
            Color.parseColor("#fe2320")
        )
        // A missing key keeps the current orderId, which starts as an empty string.
        orderId = arguments?.getString("orderId") ?: orderId

        // getInt returns 0 for a missing key, so arguments without "type" set it to 0, not 2; the
        // default 2 survives only when arguments is null.
        type = arguments?.getInt("type") ?: type
        getOrderItem()
    }
    fun refreshOrder(newOrderId: String) {
        // Stores the new ID first so getOrderItem requests it, then rebuilds every view and
        // listener from the response.
        this.orderId = newOrderId
        getOrderItem()
    }
    fun isCurrentOrder(newOrderId: String) : Boolean {
        // Plain string equality, so an empty ID matches a screen that was opened without one.
        return this.orderId == newOrderId
    }
}
