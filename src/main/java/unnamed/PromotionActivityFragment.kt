/*
 * Shows a supplier's promotions: product promotions in a page-snapping list, and full-discount
 * offers as tabs whose pages are order lists. Binding the view builds the list adapter over
 * productList and then requests the supplier's activity. The result fills productList and
 * orderList. It then either shows a no-promotion shade or reveals the lists and builds the tabs.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.FullDiscountsBean
import com.selreren.merchant.bean.cart.PromotionsBean
import com.selreren.merchant.bean.mall.SupplierActivityBean
import com.selreren.merchant.databinding.FragmentPromotionActivityBinding
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import androidx.recyclerview.widget.PagerSnapHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * 商品促销活动
 */
class PromotionActivityFragment : HPBaseFragment<FragmentPromotionActivityBinding, EmptyDataSource, EmptyViewModel>() {

    companion object {
        fun newInstance(supplierId: String): PromotionActivityFragment {
            val fragment = PromotionActivityFragment()
            // Kept in the arguments, so a fragment that the system recreates still has it
            fragment.arguments = bundleOf("supplierId" to supplierId)
            return fragment
        }
    }

    private lateinit var adapter: ProductPromotionAdapter
    private lateinit var viewAdapter: ViewPagerAdapter
    private var productList = arrayListOf<PromotionsBean>()

    private var orderList = arrayListOf<FullDiscountsBean>()
    /**
     * Falls back to an empty string when the key is absent. requireArguments throws if the
     * fragment has no arguments, so create it through newInstance.
     */
    val supplierId: String get() = requireArguments().getString("supplierId", "")
    override fun getLayoutId() = R.layout.fragment_promotion_activity

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        initRecyclerView()
    }

    //设置下方订单
    private fun setupOrderTabs() {
        // With no full-discount offers there is nothing to page over, and the order section is
        // left as it is.
        if (orderList.isEmpty()) return
        binding.orderParent.visibility = View.VISIBLE
        // Pages and titles are built in step, so index i of each belongs to the same offer; for
        // example, two offers give pages 0 and 1 with their names as titles.
        val viewPagerFragmentList = arrayListOf<OrderListFragment>()
        val pagerTitles = arrayListOf<String>()
        for (item in orderList) {
            viewPagerFragmentList.add(OrderListFragment.newInstance(item, supplierId))
            pagerTitles.add(item.name)
        }
        // The child fragment manager ties the pages to this fragment's lifecycle, and this
        // behavior lets only the page on screen reach resumed.
        viewAdapter = ViewPagerAdapter(childFragmentManager, viewPagerFragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, pagerTitles)
        binding.tabLayout.addOnTabSelectedListener(PromotionTabListener())
        binding.viewPager.adapter = viewAdapter
        // Called after the adapter is set, so the tabs are created from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
    }

    private fun requestData() {
        val netGo = netGo
        val call: Call<RootData<SupplierActivityBean>> = ApiHelper.api.getSupplierActivity(supplierId)
        // Runs on the main thread under netGo's job, so the bind step may touch views; nothing
        // runs if the lifecycle or its scope is null.
        netGo.lifecycle?.coroutineScope?.launch(Dispatchers.Main + netGo.job) {
            Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 1444 " + "lifecycle  \u8fdb\u5165")
            // On failure the message and code are shown in a red snackbar, but only when a root
            // view exists.
            val result = netGo.netStick.request(call) { code, msg ->
                Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 91" + "lifecycle  \u9519\u8bef")
                Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
                if (netGo.rootView != null) {
                    SnackBarHelper.getInstance().show(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 5 " + "lifecycle  \u51fa\u6765")
            // A null result is replaced by a bean made through its no-argument constructor, so the
            // bind step always receives a non-null bean.
            if (result == null) {
                try {
                    Logger2.log("\u7ebf\u7a0b\u6d4b\u8bd5 8 " + Thread.currentThread())
                    val bean = Class.forName(SupplierActivityBean::class.qualifiedName).getConstructor().newInstance() as SupplierActivityBean
                    bindSupplierActivity(bean)
                } catch (e: Exception) {
                    // fallback value of the generic request for non-primitive result types: an
                    // empty bean, which shows the no-promotion shade
                    bindSupplierActivity(SupplierActivityBean())
                }
            } else {
                bindSupplierActivity(result)
            }
        }
    }

    private fun bindSupplierActivity(bean: SupplierActivityBean) {
        // Null and empty lists count alike, so shade 11 appears only when both kinds of promotion
        // are missing; hideShade(11) removes it once data arrives.
        if (bean.fullDiscounts.isNullOrEmpty() && bean.promotions.isNullOrEmpty()) {
            shadeKit.showShade(root = binding.ll, layoutId = R.layout.no_promotion_layout, tag = 11)
        } else {
            shadeKit.hideShade(11)
            // Appends rather than replaces; the product list is hidden when only full-discount
            // offers exist.
            productList.addAll(bean.promotions)
            binding.productPromotionRv.showEmpty()
            binding.productPromotionRv.visibility = if (productList.isEmpty()) View.GONE else View.VISIBLE
            orderList.addAll(bean.fullDiscounts)
            if (orderList.isEmpty()) {
                binding.orderParent.visibility = View.GONE
            } else {
                binding.orderParent.visibility = View.VISIBLE
                setupOrderTabs()
            }
        }
    }

    private fun initRecyclerView() {
        adapter = ProductPromotionAdapter(productList, supplierId)
        binding.productPromotionRv.run {
            initLinearAdapter(adapter, 0)
                    .setHeadAppearance(false)
                    .setFooterAppearance(false)
        }
        // Makes the product list settle on one item at a time.
        PagerSnapHelper().attachToRecyclerView(binding.productPromotionRv.contentRecycleview)

        requestData()
    }

    /**
     * getCount uses pages, so titles must be at least as long, or getPageTitle throws.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, val pages: ArrayList<OrderListFragment>, behavior: Int, val titles: ArrayList<String>) : FragmentPagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            Logger2.log("ViewPagerAdapter getItem=$position")
            return pages[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getCount(): Int {
            return pages.size
        }
    }
}
