/*
 * Shows the order-management screen: a tabbed ViewPager of five ManagementPagerFragment pages,
 * each created with a different status filter string. The back button, the filter sheet and
 * keyboard search act on whichever page is showing. onBindingView reads an optional start page,
 * builds the pager and then wires the listeners, which rely on viewAdapter being set first. The
 * visible page is found through instantiateItem, which returns the fragment already attached for
 * that position or creates it through getItem.
 */
package com.selreren.merchant.activity.ui.management

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.view.FilterOrderView
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.EmptyViewModel
import unnamed.FragmentManagementBinding
import unnamed.Logger2
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet

/**
 *    Description: 订单管理主界面
 *
 */
class ManagementFragment : HPBaseFragment<FragmentManagementBinding, EmptyDataSource,
    EmptyViewModel>() {

    override fun initViewModel() = EmptyViewModel()
    override fun getLayoutId() = R.layout.fragment_management

    private lateinit var viewAdapter: ViewPagerAdapter
    private var pagePosition = 0

    /**
     * Runs on every resume and needs the host to be MallActivity, because the cast throws for any
     * other activity.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarStyle(StatusBarStyle.DARK)
        (requireActivity() as MallActivity).hideNavBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBindingView() {
        // With no arguments the field keeps 0; with a bundle lacking the key, getInt also yields
        // 0, so the first tab is the default.
        pagePosition = arguments?.getInt("pagePosition") ?: pagePosition
        // 将具体页的Fragment通过ViewPager添加进来
        initViewPager()
        // 添加点击事件监听
        initListener()
    }

    /**
     * Pages pair with the adapter's titles by index, so changing the order of either list changes
     * which filter each tab label shows.
     */
    private fun initViewPager() {
        val fragments = arrayListOf(
            ManagementPagerFragment.newInstance("", "", 0, "", ""),
            ManagementPagerFragment.newInstance("101", "", 0, "", ""),
            ManagementPagerFragment.newInstance("102,103,105,106", "", 0, "", ""),
            ManagementPagerFragment.newInstance("107,109", "", 0, "", ""),
            ManagementPagerFragment.newInstance("108", "", 0, "", "")
        )
        // With this behavior only the visible page reaches RESUMED, while neighbouring pages stay
        // STARTED.
        viewAdapter = ViewPagerAdapter(childFragmentManager, fragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = viewAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to two pages alive on each side, so from the middle tab all five stay attached.
        binding.viewPager.offscreenPageLimit = 2
        // Set after the adapter is attached, so ViewPager can clamp an out-of-range index to a
        // valid tab.
        binding.viewPager.currentItem = pagePosition
    }

    private fun initListener() {
        binding.back.setOnClickListener {
            this.popUp()
        }
        binding.filter.setOnClickListener {
            XRayBottomSheet.create(requireContext())
                .setButtons(false, true)
                .offsetY(-8)
                .setDraggable(true)
                .title(getString(R.string.filter))
                .setContentView(FilterOrderView(requireContext(), object : FilterOrderView.CheckListener {
                    // Only the visible page receives the time range and status; other tabs keep
                    // their earlier filters.
                    override fun onFilter(starttime: String, endtime: String, status: Int) {
                        (viewAdapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as ManagementPagerFragment).setKeyword(starttime, endtime, status)
                    }
                }))
                .show()
        }

        binding.searchInput.setOnEditorActionListener { v, action, _ ->
            // 点击输入法搜索按钮后，按输入内容搜索
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                (viewAdapter.instantiateItem(binding.viewPager, binding.viewPager.currentItem) as ManagementPagerFragment).setKeyword(itemName1 = v.text.toString())
                // Returning true consumes the search action; any other editor action returns false
                // and keeps its default handling.
                true
            } else {
                false
            }
        }
    }

    /**
     * Declared inner so it can call the fragment's getString; getItem hands back the same prebuilt
     * instances rather than new ones.
     */
    inner class ViewPagerAdapter(fm: FragmentManager, val pages: ArrayList<ManagementPagerFragment>, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        val titles = arrayListOf(
            getString(R.string.all_order),
            getString(R.string.wait_check),
            getString(R.string.wait_receive),
            getString(R.string.has_finished),
            getString(R.string.cancelled)
        )

        override fun getCount(): Int {
            return pages.size
        }

        override fun getItem(position: Int): Fragment {
            Logger2.log("ViewPagerAdapter getItem=" + position)
            return pages[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
