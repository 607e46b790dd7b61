/*
 * Collects a promotion's name, time window, type and scope, checks them and opens the next step
 * with an AddPromotionBean under the key "data". onBindingView reads an "id" argument: an empty id
 * opens an empty form, and any other id loads that promotion through request and fills the form in
 * resetUi. The click listeners write the chosen codes and timestamps into the fields that
 * checkCondition later reads. A loaded promotion whose end time has passed gets a disabled
 * next-step button. Views found through getChildView are cached and the cache is cleared in
 * onDestroyView.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.shop.AddPromotionBean
import unnamed.ProductPromotionBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import retrofit2.Call
import unnamed.ApiHelper
import unnamed.DateUtils
import java.util.HashMap

class AddProductPromotionFragment() :
    HPBaseFragment<ProductPromotionBinding, EmptyDataSource, EmptyViewModel>() {

    var childViewCache: HashMap<Int, View>? = null
    /**
     * Set to 2 when an id argument is present and to 1 otherwise.
     */
    var mode = 1

    //promotionId 用于记录编辑的活动id
    var promotionId = ""
    /**
     * Holds the timestamp in the format "yyyy-MM-dd'T'HH:mm:ss.SSSZ", not the on-screen text. It
     * stays empty until a time is picked or loaded, and checkCondition refuses an empty value.
     * endTime follows the same rule.
     */
    var startTime = ""
    var endTime = ""
    /**
     * 101 goes with the zhekou_p label and 102 with jianjia. It starts at 101, matching the form's
     * initial state.
     */
    var promotionType = 101
    /**
     * 102 goes with assign_product and 104 with assign_classify_join. It starts at 102.
     */
    var promotionScope = 102

    /**
     * The checks run in order and stop at the first failure with a toast. Only when all of them
     * pass is the bean built and the navigation done.
     */
    private fun checkCondition() {
        if (binding.activityname.text.isNullOrEmpty()) {
            showToast(getString(R.string.input_activity_name))
            return
        }
        if (startTime.isEmpty() || endTime.isEmpty()) {
            showToast(getString(R.string.input_activity_time))
            return
        }
        // The type menu only sets 101 or 102, so type 103 can only come from a promotion loaded in
        // resetUi.
        if (promotionType
            == 103 && promotionScope == 104
        ) {
            showToast(getString(R.string.classify_only))
            return
        }
        val addPromotionBean = AddPromotionBean()
        // promotionId is empty when a new promotion is being created.
        if (promotionId != "") {
            addPromotionBean.setId(promotionId)
        } else {
            addPromotionBean.setId("")
        }
        addPromotionBean.setName(
            binding.activityname.text.toString()
        )
        addPromotionBean.setStartedAt(
            startTime
        )
        addPromotionBean.setEndedAt(endTime)
        addPromotionBean.setType(promotionType)
        addPromotionBean.setScope(promotionScope)
        navigate(
            R.id.addProductPromotionNextStepFragment, bundleOf("data" to addPromotionBean)
        )
    }


    private fun initListener() {
        binding.nextstep.setOnClickListener {
            checkCondition()
        }
        binding.back.setOnClickListener {
            popUp()
        }
        binding.promotionScope.setOnClickListener {
            // A non-empty promotionId means an existing promotion is being edited. Its scope is
            // then locked, and the type listener below locks the type the same way.
            if (!promotionId.isNullOrEmpty()) {
                showToast(getString(R.string.promotion_scope_not_change))
                return@setOnClickListener
            }
            val options = arrayListOf(
                getString(R.string.assign_product),
                getString(R.string.assign_classify_join)
            )
            // Index 0 selects scope 102. Any other index selects 104. Either choice also relabels
            // the next-step button to match.
            showPopupMenu(binding.promotionScope, options) { _, i ->
                if (i == 0) {
                    binding.nextstep.text = getString(R.string.add_product)
                    binding.promotionScope.text = getString(R.string.assign_product)
                    promotionScope = 102
                } else {
                    binding.nextstep.text = getString(R.string.add_classify)
                    binding.promotionScope.text = getString(R.string.assign_classify_join)
                    promotionScope = 104
                }
            }
        }
        binding.promotionType.setOnClickListener {
            if (!promotionId.isNullOrEmpty()) {
                showToast(getString(R.string.promotion_type_not_change))
                return@setOnClickListener
            }
            val options = arrayListOf(
                getString(R.string.zhekou_p),
                getString(R.string.jianjia)
            )
            showPopupMenu(binding.promotionType, options) { _, i ->
                if (i == 0) {
                    binding.promotionType.text = getString(R.string.zhekou_p)
                    promotionType = 101
                } else {
                    binding.promotionType.text = getString(R.string.jianjia)
                    promotionType = 102
                }
            }
        }
        binding.starttime.setOnClickListener {
            // The picker shows year, month, day, hour and minute, with seconds turned off. The
            // chosen Date is formatted twice: once for the server field and once as "dd/MM/yyyy
            // HH:mm" for the label.
            var timePick = TimePickerBuilder(context, OnTimeSelectListener { v, _ ->
                startTime = DateUtils.formatDate(v!!, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                binding.starttime.text = DateUtils.formatDate(v, "dd/MM/yyyy HH:mm")

            })
                .setOutSideCancelable(false)
                .setLabel("", "", "", ":", "", "")
                .setCancelText(requireContext().getString(R.string.cancel))
                .setSubmitText(requireContext().getString(R.string.confirm))
                .setType(booleanArrayOf(true, true, true, true, true, false)).build()
            timePick.show()
        }
        binding.endtime.setOnClickListener {
            var timePick = TimePickerBuilder(context, OnTimeSelectListener { v, _ ->
                endTime = DateUtils.formatDate(v!!, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                binding.endtime.text = DateUtils.formatDate(v, "dd/MM/yyyy HH:mm")
            })
                .setOutSideCancelable(false)
                .setLabel("", "", "", ":", "", "")
                .setCancelText(requireContext().getString(R.string.cancel))
                .setSubmitText(requireContext().getString(R.string.confirm))
                .setType(booleanArrayOf(true, true, true, true, true, false)).build()
            timePick.show()
        }
    }

    /**
     * Only called while editing. The fetched bean is handed straight to resetUi.
     */
    private fun request() {
        val call: Call<RootData<AddPromotionBean>> = ApiHelper.api.getShopPromotionDetail(promotionId)
        netGo.requestNet(call) { result ->
            resetUi(result)
        }
    }

    override fun onBindingView() {
        // A missing argument becomes "", which selects create mode below.
        promotionId = arguments?.getString("id") ?: ""
        initListener()
        if (promotionId == "") {
            mode = 1
        } else {
            mode = 2
            binding.title.text = getString(R.string.edit_promotion)
            request()
        }
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_add_product_promotion
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // When a result comes back with request code 78, this fragment pops too. It passes 78 as
        // both codes and no data, so the result moves on up the back stack.
        if (requestCode == 78) {
            popUp(
                78,
                78,
                null
            )
        }
    }

    /**
     * The loaded start and end strings are stored unchanged, so submitting without using the
     * pickers sends back the same timestamps. A type other than 101 shows the jianjia label. A
     * scope other than 102 or 104 keeps the default labels, while promotionScope still holds the
     * loaded value.
     */
    private fun resetUi(bean: AddPromotionBean) {

        binding.activityname.setText(bean.getName())
        binding.starttime.text =
            DateUtils.convertTime(bean.getStartedAt(), "dd/MM/yyyy HH:mm")
        binding.endtime.text = DateUtils.convertTime(bean.getEndedAt(), "dd/MM/yyyy HH:mm")
        startTime = (bean.getStartedAt())
        endTime = (bean.getEndedAt())
        promotionType = (bean.getType())
        if (promotionType == 101) {
            binding.promotionType.text = getString(R.string.zhekou_p)
        } else {
            binding.promotionType.text = getString(R.string.jianjia)
        }
        promotionScope = (bean.getScope())
        if (bean.getScope() == 102) {
            binding.nextstep.text = getString(R.string.add_product)
            binding.promotionScope.text = getString(R.string.assign_product)
        } else if (bean.getScope() == 104) {
            binding.nextstep.text = getString(R.string.add_classify)
            binding.promotionScope.text = getString(R.string.assign_classify_join)
        }
        setActivityState(bean)
    }

    private fun setActivityState(bean: AddPromotionBean) {
        // The whole condition is true exactly when the end time is earlier than now, because such
        // an end time also makes the OR true. A promotion that has not started yet, or one still
        // running, keeps the button enabled.
        if (((DateUtils.parseToMillis(
                bean.getStartedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) >= System.currentTimeMillis()
                    || DateUtils.parseToMillis(
                bean.getEndedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) <= System.currentTimeMillis())) && DateUtils.parseToMillis(
                bean.getEndedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) < System.currentTimeMillis()
        ) {

            // Disabling the button stops checkCondition from being reached for an ended promotion.
            // Its text and grey background show that state.
            binding.nextstep.setEnabled(false)
            binding.nextstep.setText(getString(R.string.activity_is_end))
            binding.nextstep.setBackground(resources.getDrawable(R.drawable.grey_solid_corner_5_padding, requireActivity().theme))
        }
    }

    /**
     * The cache is created on first use. On a miss the method searches the root view and stores
     * the result. It returns null before the view exists or after it is destroyed. A stored null
     * reads the same as a miss, so that id is searched again on the next call.
     */
    fun getChildView(id: Int): View? {
        if (childViewCache == null) {
            childViewCache = HashMap()
        }
        var view = childViewCache!![id]
        if (view == null) {
            val rootView = getView() ?: return null
            view = rootView.findViewById<View>(id)
            childViewCache!![id] = view
        }
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache here drops references to the destroyed views, so a recreated layout
        // is searched afresh instead of returning stale views.
        clearViewCache()
    }

    fun clearViewCache() {
        if (childViewCache != null) childViewCache!!.clear()
    }

}
