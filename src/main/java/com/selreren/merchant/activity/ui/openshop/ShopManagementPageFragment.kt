/*
 * Builds a tabbed pager of four ShopManagerFragment lists. Each list is created with a different
 * first argument: "" for the first tab, then "103", "109" and "108". Each tab is titled from a
 * string resource. onBindingView reads the optional "guidePage" argument before building the
 * adapter, so the starting tab is known when currentItem is set. onResume applies a dark status
 * bar and hides the host activity's navigation bar every time the fragment comes back to the
 * foreground.
 */
package com.selreren.merchant.activity.ui.openshop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.Logger2
import unnamed.ShopManagementPageBinding
import unnamed.ShopManagerFragment
import unnamed.StatusBarStyle

class ShopManagementPageFragment :
    HPBaseFragment<ShopManagementPageBinding, EmptyDataSource, EmptyViewModel>() {

    private lateinit var pageAdapter: PageAdapter

    // 0:全部 1:待处理 2:完成 3:关闭
    private var guidePage = 0

    inner class PageAdapter(
        fm: FragmentManager,
        val pages: ArrayList<ShopManagerFragment>,
        behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {

        /**
         * Built once when the adapter is created, using the outer fragment's getString. Its order
         * must match the pages list, because getPageTitle looks titles up by the same index.
         */
        val titles: ArrayList<String> =
            arrayListOf(
                getString(R.string.all_order),
                getString(R.string.wait_deliver),
                getString(R.string.has_finished),
                getString(R.string.cancelled)
            )

        override fun getCount(): Int {
            return pages.size
        }

        /**
         * Returns the pre-built instance. FragmentPagerAdapter calls this only when the fragment
         * manager does not already hold a fragment for that position.
         */
        override fun getItem(position: Int): Fragment {
            Logger2.log("ViewPagerAdapter getItem=$position")
            return pages[position]
        }

        // Returns the page title for the top indicator
        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }


    /**
     * 初始化viewPager的适配器管理
     * 与fragment绑定 加入到fragment的生命周期
     */
    private fun setupViewPager() {
        // 全部
        val allFragment = ShopManagerFragment.create("", "", 0, "", "")
        // 待处理
        val wait101Fragment = ShopManagerFragment.create("103", "", 0, "", "")
        // 完成
        val finished109Fragment = ShopManagerFragment.create("109", "", 0, "", "")
        // 关闭
        val close108Fragment = ShopManagerFragment.create("108", "", 0, "", "")

        val pages = arrayListOf(allFragment, wait101Fragment, finished109Fragment, close108Fragment)

        // behavior flag 1: only the current page is resumed
        pageAdapter = PageAdapter(
            childFragmentManager,
            pages,
            1
        )

        binding.viewPager.adapter = pageAdapter

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // With a limit of 2, starting on the first tab keeps pages 1 and 2 created, while the
        // fourth page is created only when it comes within range.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.currentItem = guidePage
    }

    override fun getLayoutId() = R.layout.fragment_shop_management_page

    override fun initViewModel() = EmptyViewModel()

    override fun onBindingView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback applies only when no
        // arguments bundle was passed at all.
        guidePage = arguments?.getInt("guidePage") ?: guidePage

        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }

}
