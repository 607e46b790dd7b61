/*
 * Shows a supplier's category screen: a top bar with back, purchase-mall and search actions, three
 * shortcut entries that open supplier details for one product type, and a two-tab pager for
 * category selection and promotions. onBindingView first reads supplierId and supplierName from
 * the arguments, then wires the top bar, the shortcuts and the pager, so every child page and
 * navigation bundle carries those values. Each onResume sets a light status bar, hides the host
 * activity's navigation bar and reloads the cart list, which drives the cart badge. Collapsing the
 * app bar fades the top bar.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.network.NetGo
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.datasource.EmptyDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import unnamed.ApiHelper
import unnamed.AnimatorHelper
import unnamed.BadgeHelper
import unnamed.CategoryFragmentTopBinding
import unnamed.CategorySelectFragment
import unnamed.EmptyViewModel
import unnamed.ClickFeedback
import unnamed.FragmentCategoryBinding
import unnamed.Logger2
import unnamed.PromotionActivityFragment
import unnamed.SnackBarHelper
import unnamed.StatusBarStyle
import unnamed.dp2px
import kotlin.reflect.KClass

class CategoryFragment : HPBaseFragment<FragmentCategoryBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * Assigned in initViewPager; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewAdapter: ViewPagerAdapter
    /**
     * Assigned in initTopView; the cart-badge callback in loadCartData reads it, so initTopView
     * must have run before a cart result arrives.
     */
    private lateinit var topBinding: CategoryFragmentTopBinding
    /**
     * Stays empty unless the fragment arguments hold a "supplierId" string, which onBindingView
     * copies here.
     */
    var supplierId = ""
    var supplierName = ""
    /**
     * Fetches the cart list for supplierId and shows it as a badge count on the top bar's cart
     * view.
     */
    private fun loadCartData() {
        val go: NetGo = netGo
        val call: Call<RootData<ArrayList<CartProduct>>> = ApiHelper.api.getCartList(supplierId)
        val showError = true
        // Runs on the main thread inside the NetGo lifecycle scope and job; if that lifecycle is
        // null, the safe call means no request is launched at all.
        go.lifecycle?.coroutineScope?.launch(Dispatchers.Main + go.job) {
            Logger2.log("线程测试 1444 " + Thread.currentThread())
            Logger2.log("lifecycle  进入")
            // request suspends until the call finishes and returns the payload, or null on failure
            // after the error callback has run.
            val data = go.netStick.request(call) { code, msg ->
                Logger2.log("lifecycle  错误")
                Logger2.log("线程测试 91" + Thread.currentThread())
                Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
                // showError is fixed to true, so whether the red snackbar with the message and
                // code appears depends only on rootView being set.
                if (showError && go.rootView != null) {
                    SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("lifecycle  出来")
            Logger2.log("线程测试 5 " + Thread.currentThread())
            // The badge counts the items of the first cart entry, not the number of entries: for
            // two entries where the first holds 3 items, the badge shows 3; an empty list shows 0.
            val onSuccess: (ArrayList<CartProduct>) -> Unit = {
                if (it.isNotEmpty()) {
                    BadgeHelper.setBadge(it[0].items.size, topBinding.cart)
                } else {
                    BadgeHelper.setBadge(0, topBinding.cart)
                }
            }
            if (data == null) {
                // No result: fall back to a new instance of the result type, or to a default value
                try {
                    Logger2.log("线程测试 8 " + Thread.currentThread())
                    // A null result builds an empty ArrayList by reflection, which sends onSuccess
                    // down its empty branch and clears the badge to 0.
                    onSuccess(
                        Class.forName(ArrayList::class.qualifiedName).getConstructor()
                            .newInstance() as ArrayList<CartProduct>
                    )
                } catch (e: Exception) {
                    val kClass: KClass<*> = ArrayList::class
                    val fallback = when (kClass) {
                        Byte::class -> 0 as ArrayList<CartProduct>
                        Short::class -> 0 as ArrayList<CartProduct>
                        String::class -> "" as ArrayList<CartProduct>
                        Int::class -> 0 as ArrayList<CartProduct>
                        Long::class -> 0L as ArrayList<CartProduct>
                        Float::class -> 0F as ArrayList<CartProduct>
                        Double::class -> 0.0 as ArrayList<CartProduct>
                        Boolean::class -> false as ArrayList<CartProduct>
                        Char::class -> 'A' as ArrayList<CartProduct>
                        else -> "ok" as ArrayList<CartProduct>
                    }
                    onSuccess(fallback)
                }
            } else {
                onSuccess(data)
            }
        }
    }

    /**
     * The three shortcuts open the same destination with the same keys; only requestType differs
     * (NEWEST, RECOMMENED or HISTORY).
     */
    private fun bindClickListeners() {
        binding.newest.setOnClickListener {
            navigate(
                R.id.supplierDetailsFragment, bundleOf(
                    Pair("requestType", ProductType.NEWEST),
                    Pair("supplierId", supplierId),
                    Pair("supplierName", supplierName),
                )
            )
        }

        binding.recommend.setOnClickListener {
            navigate(
                R.id.supplierDetailsFragment, bundleOf(
                    Pair("requestType", ProductType.RECOMMENED),
                    Pair("supplierId", supplierId),
                    Pair("supplierName", supplierName),
                )
            )
        }

        binding.history.setOnClickListener {
            navigate(
                R.id.supplierDetailsFragment, bundleOf(
                    Pair("requestType", ProductType.HISTORY),
                    Pair("supplierId", supplierId),
                    Pair("supplierName", supplierName),
                )
            )
        }
    }

    /**
     * Page order matters: position 0 is category selection and position 1 is promotions, which
     * must match the adapter titles and the position-1 styling in the tab listener.
     */
    private fun initViewPager() {
        val pages = arrayListOf<HPBaseFragment<*, EmptyDataSource, EmptyViewModel>>(
            CategorySelectFragment.newInstance(supplierId, supplierName),
            PromotionActivityFragment.newInstance(supplierId)
        )
        // With this behavior, only the visible page fragment reaches the resumed state; the other
        // page stays at most started.
        viewAdapter = ViewPagerAdapter(childFragmentManager, pages, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        //修改Tab文字样式
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                ClickFeedback.getInstance().play(requireContext())
                val tabLayout = tab!!.view
                // Relies on the tab view's child at index 1 being its TextView; any other view
                // type makes the cast throw.
                val tabTextView = tabLayout.getChildAt(1) as TextView//通过该方法找到TextView
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD)
                // 大小变化
                AnimatorHelper.customValueAnim(1.0f, 1.2f, {
                    tab.view.scaleX = it
                    tab.view.scaleY = it
                })
                //热卖变色
                if (tab.position == 1) {
                    tabTextView.gravity = Gravity.CENTER
                    tabTextView.compoundDrawablePadding = dp2px(1)
                    tabTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.red)
                    )
                    tabTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_hot, 0, 0, 0
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mainTabLayout = tab!!.view
                val tabTextView = mainTabLayout.getChildAt(1) as TextView//通过该方法找到TextView
                tabTextView.setTypeface(Typeface.DEFAULT)
                // 大小变化
                AnimatorHelper.customValueAnim(1.2f, 1.0f, {
                    tab.view.scaleX = it
                    tab.view.scaleY = it
                })
                //热卖变色
                if (tab.position == 1) {
                    tabTextView.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorAccent)
                    )
                    tabTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_hot2, 0, 0, 0
                    )
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener!!)
        binding.viewPager.adapter = viewAdapter
        // Tabs are created from the adapter's page count and getPageTitle values.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // With only two pages, a limit of 2 keeps both page fragments alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 2
    }

    /**
     * Serves the same fragment instances that initViewPager built once, instead of creating new
     * ones on each getItem.
     */
    inner class ViewPagerAdapter(
        fm: FragmentManager,
        val pages: ArrayList<HPBaseFragment<*, EmptyDataSource, EmptyViewModel>>,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {
        /**
         * Indexed in parallel with pages; a position past the last title throws in getPageTitle.
         */
        private val titles = arrayListOf(
            this@CategoryFragment.getString(R.string.category),
            this@CategoryFragment.getString(R.string.promotion)
        )

        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment {
            Logger2.log("ViewPagerAdapter getItem=$position")
            return pages[position] as Fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    private var tabListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Reloading on every resume updates the badge after cart changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.LIGHT)
        (requireActivity() as MallActivity).hideNavBar()
        loadCartData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Arguments are read before the pager is built because the page fragments get supplierId and
     * supplierName at construction time.
     */
    override fun onBindingView() {
        supplierId = arguments?.getString("supplierId") ?: supplierId
        supplierName = arguments?.getString("supplierName") ?: supplierName
        // Throws if matrixbar88 has no content binding of this type.
        val contentViewBinding = binding.matrixbar88.getContentViewBinding<CategoryFragmentTopBinding>()!!
        initTopView(contentViewBinding)
        bindClickListeners()
        initViewPager()
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    private fun initTopView(u: CategoryFragmentTopBinding) {
        topBinding = u

        topBinding.back.setOnClickListener {
            popUp()
        }

        // Purchase mall and search receive only supplierId, not the supplier name.
        topBinding.purchaseMall.setOnClickListener {
            navigate(
                R.id.purchaseMallFragment, bundleOf(Pair("supplierId",  supplierId))
            )
        }
        topBinding.search.setOnClickListener {
            navigate(
                R.id.searchFragment, bundleOf(Pair("supplierId",  supplierId))
            )
        }



        // Local state captured by the listener, so it persists across offset callbacks for this
        // view.
        var mOffset = 0
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Repeated offsets are skipped, so alpha is not set and nothing is logged twice
                // for the same position.
                if (verticalOffset == mOffset) {
                    return
                }
                mOffset = verticalOffset
                // verticalOffset runs from 0 down to -totalScrollRange; with a range of 300,
                // offset 0 gives alpha 1, -150 gives 0.5 and -300 gives 0, so the bar fades out as
                // it collapses.
                val x1 = 1 + (verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat())
                binding.matrixbar88.alpha = (x1)
                Logger2.log("addOnOffsetChangedListener verticalOffset=$verticalOffset,x1=$x1")
            }

        })
    }

    /**
     * Layout inflated for this fragment; it must contain the views the binding uses: matrixbar88,
     * appBarLayout, tabLayout, viewPager and the three shortcut views.
     */
    override fun getLayoutId(): Int = R.layout.fragment_category
}
