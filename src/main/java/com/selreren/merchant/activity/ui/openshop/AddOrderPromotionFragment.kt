/*
 * Hosts a form for creating or editing an order promotion: name, start and end time, promotion
 * type, scope and up to five discount rule levels. A non-empty "id" argument switches it to
 * editing, where request fetches the existing promotion and bindPromotion fills the fields, the
 * shared rule list and the type and scope codes. The rule list belongs to the fragment and is
 * handed to DiscountLevelAdapter, so adding to it changes what the recycler shows. Pressing the
 * next-step button runs checkCondition, which validates the form and builds the bean. Depending on
 * the button's current text, it then submits through a create or update call or navigates onward
 * with the bean.
 */
package com.selreren.merchant.activity.ui.openshop

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.selreren.merchant.bean.shop.AddOrderPromotionBean
import com.selreren.merchant.bean.shop.GetOrderPromotionBean
import com.selreren.merchant.bean.shop.RulesBean
import com.selreren.merchant.databinding.FragmentProductAddOrderPromotionBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.DateUtils
import unnamed.DiscountLevelAdapter
import unnamed.notifyPayload

class AddOrderPromotionFragment :
    HPBaseFragment<FragmentProductAddOrderPromotionBinding, EmptyDataSource, EmptyViewModel>() {


    private var type = 1 //1新增 2编辑
    private var id = ""
    /**
     * The same list instance is passed to DiscountLevelAdapter in initLevelRv, so entries added
     * here, in bindPromotion or by the add-level button appear in the recycler; checkCondition
     * sends it as data.rules.
     */
    private var ruleList = ArrayList<RulesBean>()
    private lateinit var levelAdapter: DiscountLevelAdapter
    /**
     * These hold times in the yyyy-MM-dd'T'HH:mm:ss.SSSZ form sent in the bean, while the text
     * views show dd/MM/yyyy HH:mm; they stay empty until picked or bound, which checkCondition
     * rejects.
     */
    protected var startTime: String = ""
    protected var endTime: String = ""
    /**
     * Promotion type code: 101 for the first popup entry (zhekou_p), 102 for the second (jianjia).
     */
    private var selActivityType = 101
    /**
     * Scope code 101 to 105, matching popup menu index 0 to 4 in order; it also decides the
     * next-step button text.
     */
    private var discountRuler = 101


    override fun initViewModel(): EmptyViewModel = EmptyViewModel()


    override fun getLayoutId(): Int = R.layout.fragment_product_add_order_promotion

    override fun onBindingView() {

        // A missing or empty id both mean a new promotion.
        id = arguments?.getString("id") ?: ""
        initListener()
        if (id == "") {
            type = 1
        } else {
            //编辑
            type = 2
            binding.title.text = getString(R.string.edit_promotion)
            request()

        }
        // Runs in both modes, but only new promotions get a seeded blank level; in edit mode the
        // rules come from bindPromotion instead.
        initLevelRv()

    }


    private fun bindPromotion(bean: GetOrderPromotionBean) {

        binding.activityname.setText(bean.name)

        binding.starttime.text = DateUtils.convertTime(bean.startedAt, "dd/MM/yyyy HH:mm")
        binding.endtime.text = DateUtils.convertTime(bean.endedAt, "dd/MM/yyyy HH:mm")
        // The raw server strings are kept, so an edit that leaves the times untouched resends them
        // as they came.
        startTime = bean.startedAt
        endTime = bean.endedAt
        selActivityType = bean.ruleType
        if (selActivityType == 101) {
            binding.promotionType.text = getString(R.string.zhekou_p)
        } else {
            binding.promotionType.text = getString(R.string.jianjia)
        }
        discountRuler = bean.scope

        // This uses the same code-to-text mapping as the scope popup in initListener. Only 101
        // sets the button to save, and checkCondition reads that text to submit directly instead
        // of navigating.
        when (discountRuler) {
            101 -> {
                binding.nextstep.text = getString(R.string.save)
                binding.promotionScope.text = getString(R.string.all_product)
            }

            102 -> {
                binding.nextstep.text = getString(R.string.add_product)
                binding.promotionScope.text = getString(R.string.assign_product)

            }
            103 -> {
                binding.nextstep.text = getString(R.string.add_product)
                binding.promotionScope.text = getString(R.string.assignproduct_not_join)

            }
            104 -> {
                binding.nextstep.text = getString(R.string.add_classify)
                binding.promotionScope.text = getString(R.string.assign_classify_join)
            }
            else -> {
                binding.nextstep.text = getString(R.string.add_classify)
                binding.promotionScope.text = getString(R.string.assign_classify_not_join)
            }
        }
        // Appends to the list the adapter holds, then calls showEmpty on the recycler, as is done
        // after every change to ruleList in this class.
        ruleList.addAll(bean.rules)
        binding.levelRecycler.showEmpty()
        // Runs last so its ended-state text overrides the scope text set above.
        disableIfEnded(bean)


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun disableIfEnded(bean: GetOrderPromotionBean) {
        // The outer test passes when the start is now or later, or when the end is now or earlier;
        // only the inner end-before-now case changes anything. Example: an end one minute ago
        // disables the button, while a future start with a future end leaves it untouched.
        if (DateUtils.parseToMillis(
                bean.startedAt,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ) >= System.currentTimeMillis() ||
            DateUtils.parseToMillis(bean.endedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") <= System.currentTimeMillis()
        ) {
            if (DateUtils.parseToMillis(
                    bean.endedAt,
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
                ) < System.currentTimeMillis()
            ) {
                // Once disabled and relabelled, the button can neither be clicked nor match the
                // save text in checkCondition.
                binding.nextstep.isEnabled = false
                binding.nextstep.text = getString(R.string.activity_is_end)

                //directly set drawable to textView
                resources.getDrawable(R.drawable.grey_solid_corner_5_padding, requireActivity().theme).let {
                        binding.nextstep.background = it
                    }
            }
        }
    }


    private fun request() {
        // Only edit mode has an id to fetch.
        if (type == 2) {
            val call = ApiHelper.api.getOrderActivityDetail(id)
            netGo.requestNet(call) {
                bindPromotion(it)

            }
        }
    }

    private fun initLevelRv() {
        levelAdapter = DiscountLevelAdapter(ruleList)

        with(binding.levelRecycler) {
            initLinearAdapter(levelAdapter)
            setHeadAppearance(false)
            setFooterAppearance(false)
        }

        if (type == 1) {
            // A new promotion starts with one blank level, which checkCondition rejects until both
            // of its values are non-zero.
            ruleList.add(RulesBean(0.0, 0.0))
            binding.levelRecycler.showEmpty()
        }
    }

    private fun initListener() {

        binding.nextstep.setOnClickListener {

            checkCondition()

        }
        binding.backButton.setOnClickListener {
            popUp()
        }

        binding.promotionScope.setOnClickListener {
            // Scope is fixed once a promotion exists, and the type handler below applies the same
            // rule.
            if (id.isNotEmpty()) {
                showToast(getString(R.string.promotion_scope_not_change))
                return@setOnClickListener
            }
            val menu = arrayListOf(
                getString(R.string.all_product),
                getString(R.string.assign_product),
                getString(R.string.assignproduct_not_join),
                getString(R.string.assign_classify_join),
                getString(R.string.assign_classify_not_join),


                )
            binding.promotionScope.showPopupMenu(menu) { _, index ->
                when (index) {
                    0 -> {
                        binding.nextstep.text = getString(R.string.save)
                        binding.promotionScope.text = getString(R.string.all_product)
                        discountRuler = 101
                    }
                    1 -> {
                        binding.nextstep.text = getString(R.string.add_product)
                        binding.promotionScope.text = getString(R.string.assign_product)
                        discountRuler = 102
                    }
                    2 -> {
                        binding.nextstep.text = getString(R.string.add_product)
                        binding.promotionScope.text = getString(R.string.assignproduct_not_join)
                        discountRuler = 103
                    }
                    3 -> {
                        binding.nextstep.text = getString(R.string.add_classify)
                        binding.promotionScope.text = getString(R.string.assign_classify_join)
                        discountRuler = 104
                    }
                    else -> {
                        binding.nextstep.text = getString(R.string.add_classify)
                        binding.promotionScope.text = getString(R.string.assign_classify_not_join)
                        discountRuler = 105
                    }
                }
            }
        }
        //新增梯度
        binding.addLevelButton.setOnClickListener {
            // Caps the levels at five, using the adapter's item count.
            if (levelAdapter.itemCount >= 5) {
                showToast(getString(R.string.most_5_level))
                return@setOnClickListener
            }
            ruleList.add(RulesBean(0.0, 0.0))
            binding.levelRecycler.showEmpty()
        }
        binding.promotionType.setOnClickListener {

            if (id.isNotEmpty()) {
                showToast(getString(R.string.promotion_type_not_change))
                return@setOnClickListener
            }

            val menu = arrayListOf(getString(R.string.zhekou_p), getString(R.string.jianjia))

            binding.promotionType.showPopupMenu(menu) { _, index ->
                selActivityType = if (index == 0) {
                    binding.promotionType.text = getString(R.string.zhekou_p)
                    101
                } else {
                    binding.promotionType.text = getString(R.string.jianjia)
                    102
                }
                // Passes the new code to the adapter and notifies it with the "type" payload.
                levelAdapter.discountType = selActivityType
                levelAdapter.notifyPayload("type")
            }
        }

        binding.starttime.setOnClickListener {

            // The picker shows year, month, day, hour and minute, with seconds hidden. Its
            // callback writes the display text and the server-format startTime together, and
            // date!! throws if the picker passes null.
            TimePickerBuilder(context
            ) { date, _ ->
                binding.starttime.text = DateUtils.formatDate(date!!, "dd/MM/yyyy HH:mm")
                startTime = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            }.setOutSideCancelable(false)
                .setLabel("", "", "", ":", "", "")
                .setCancelText(requireContext().getString(R.string.cancel))
                .setSubmitText(requireContext().getString(R.string.confirm))
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show()

        }
        binding.endtime.setOnClickListener {

            // Same picker setup as the start time, but it writes the end text and endTime.
            TimePickerBuilder(context
            ) { date, _ ->
                binding.endtime.text = DateUtils.formatDate(date!!, "dd/MM/yyyy HH:mm")
                endTime = DateUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            }.setOutSideCancelable(false).setLabel("", "", "", ":", "", "")
                .setCancelText(requireContext().getString(R.string.cancel))
                .setSubmitText(requireContext().getString(R.string.confirm))
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build()
                .show()
        }

    }


    private fun checkCondition() {


        // Checks run in order (name, both times, then every rule), and each one stops at the first
        // failure with its own toast.
        if (binding.activityname.text.isNullOrEmpty()) {

            showToast(getString(R.string.input_activity_name))
            return
        }
        if (startTime.isEmpty() || endTime.isEmpty()) {
            showToast(getString(R.string.input_activity_time))
            return
        }

        // Each level needs both subtract and threshold non-zero; an empty list passes this loop.
        for (item in ruleList) {
            if (item.subtract == 0.0 || item.threshold == 0.0) {
                showToast(getString(R.string.discount_rule_dont_empty))
                return
            }
        }

        val data = AddOrderPromotionBean()
        // Empty for a new promotion, the fetched id when editing.
        data.id = if (id != "") {
            id
        } else {
            ""
        }
        data.name = binding.activityname.text.toString()
        data.startedAt = startTime
        data.endedAt = endTime
        data.ruleType = selActivityType
        data.scope = discountRuler
        data.rules = ruleList

        // Only scope 101 labels the button save, so every other scope carries the bean under the
        // key "data" to addOrderPromotionNextStepFragment instead of submitting here.
        if (binding.nextstep.text.toString() == getString(R.string.save)) {
            submitPromotion(data)
        } else {
            val bundle = bundleOf("data" to data)
            navigate(R.id.addOrderPromotionNextStepFragment, bundle)
        }
    }

    private fun submitPromotion(data: AddOrderPromotionBean) {

        // Type 1 creates and any other value updates. Both paths show loading and call loadError
        // on failure; on success they call loadSuccess and then popUp(78, 78, null).
        if (type == 1) {

            loading()
            val call = ApiHelper.api.createOrderPromotion(data)
            netGo.requestNet(call, { _, _ ->
                loadError()
            }) {
                loadSuccess()
                popUp(78, 78, null)

            }
        } else {

            loading()
            val call = ApiHelper.api.updateOrderPromotion(data)
            netGo.requestNet(call, { _, _ ->
                loadError()
            }) {
                loadSuccess()
                popUp(78, 78, null)

            }

        }
    }


}
