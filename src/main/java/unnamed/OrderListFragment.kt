/*
 * Shows one full discount of a supplier. newInstance stores the discount and the supplier id in
 * the fragment's arguments, and both getters read them back on every access. onBindingView fills
 * the rule text and end time, lists the discount's goods in a three-column grid whose items open a
 * product detail, and wires "view all" to the promotion list with the same values.
 */
package unnamed

import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.FullDiscountsBean
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment

/**
 * One full discount of a supplier, a tab of its promotions page: the rules, the end, the goods it
 * takes in (each opens its detail) and "view all" for the full list.
 */
class OrderListFragment : HPBaseFragment<FragmentOrderPromotionBinding, EmptyDataSource, EmptyViewModel>() {

    companion object {
        fun newInstance(discount: FullDiscountsBean, supplierId: String): OrderListFragment {
            val fragment = OrderListFragment()
            // Kept in the arguments, so a fragment that the system recreates still has them
            fragment.arguments = bundleOf("discount" to discount, "supplierId" to supplierId)
            return fragment
        }
    }

    /**
     * A getter, not a stored value: each access reads the argument again, and requireArguments
     * throws if the fragment has no arguments, for example when it was not built through
     * newInstance.
     */
    private val discount get() = requireArguments().getSerializable("discount") as FullDiscountsBean
    /**
     * Returns an empty string when the key is absent.
     */
    private val supplierId get() = requireArguments().getString("supplierId", "")

    override fun getLayoutId() = R.layout.fragment_order_promotion

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        // The rule text is computed once and reused for the "view all" navigation below.
        val ruler = FullDiscountRules.describe(requireContext(), discount)
        binding.ruler.text = ruler
        binding.endTime.text = "${DateUtils.convertTime(discount.endedAt, "MM-dd HH:mm")} ${getString(R.string.end_promotion)}"
        // A null goods list becomes an empty list, so the grid is built either way.
        binding.goodsRv.initGridAdapter(3, GoodsAdapter(discount.goods ?: arrayListOf()))
            .setHeadAppearance(false)
            .setFooterAppearance(false)
        binding.goodsRv.showEmpty()
        binding.viewAll.setOnClickListener {
            navigate(
                R.id.promotionListFragment, bundleOf(
                    "type" to 1, "fullDiscountId" to discount.id, "promotionName" to discount.name,
                    "ruler" to ruler, "endTime" to discount.endedAt, "supplierId" to supplierId
                )
            )
        }
    }

    private class GoodsAdapter(data: ArrayList<GoodsBean>) :
        BindingAdapter<GoodsBean, ItemOrderPromotionBinding>(R.layout.item_order_promotion, data) {
        override fun bindingConvert(holder: BaseViewHolder, binding: ItemOrderPromotionBinding, adapterPosition: Int, item: GoodsBean) {
            binding.name.text = item.name
            binding.price.text = "€${item.price.formatAmount(2)}"
            ImageLoader.load(item.cover, binding.image)
            binding.root.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf("productId" to item.id)) }
        }
    }
}
