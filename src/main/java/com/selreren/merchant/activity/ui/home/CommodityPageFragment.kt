/*
 * Shows goods as swipeable pages, one ProductDetailFragment per good, and moves to the
 * neighbouring sub-category when the user pages past either end. onBindingView copies the
 * arguments into the fields, then after 100 ms requestMoreData builds the query and launches the
 * call in NetGo's lifecycle scope. The CLASSIC/CATEGORY result goes to requestMoreGoods, which
 * fills fragmentList through setFragment, rebuilds the adapter and jumps to position. Each page's
 * PagerLoadingListener calls getLastPcidAndCcid or getNextPcidAndCcid. These move pcid/ccid
 * through SupplierStore.selectedSuppliers, reset page and position, and request again.
 */
package com.selreren.merchant.activity.ui.home

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.cart.GoodsBean
import retrofit2.Call
import unnamed.SnackBarHelper
import kotlin.reflect.KClass
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import androidx.viewpager.widget.ViewPager
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.product.ProductType
import com.selreren.merchant.databinding.FragmentCommodityPageBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.ApiHelper
import unnamed.SupplierStore
import unnamed.Logger2
import unnamed.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品详情分页,每个商品对应一个 ProductDetailFragment
 */
class CommodityPageFragment : HPBaseFragment<FragmentCommodityPageBinding, EmptyDataSource, EmptyViewModel>() {
    lateinit var viewAdapter: ViewPagerAdapter

    /**
     * Zero-based page number sent as "page"; category navigation resets it to 0.
     */
    private var page = 0
    /**
     * Page the pager jumps to once goods are shown; requestMoreGoods reads it, and category
     * navigation resets it so a new category opens at its first good.
     */
    var position = 0
    /**
     * Backing list for ViewPagerAdapter; setFragment only appends, so requestMoreGoods clears it
     * first unless it is a refresh, and every call in this class passes false for that flag.
     */
    var fragmentList = ArrayList<ProductDetailFragment>()
    /**
     * Together with ccid this is the cursor that previous/next navigation moves; only CLASSIC and
     * CATEGORY requests send it.
     */
    private var pcid = ""
    private var ccid = ""
    private var supplierId = ""
    /**
     * Selects endpoint and filter in requestMoreData; stays CLASSIC when no argument is given.
     */
    private var requestType = ProductType.CLASSIC

    private fun initViewpager() {
        // A new adapter is created on each load because setFragment calls this every time; only
        // the visible page is resumed, the others stay started.
        viewAdapter = ViewPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.viewPager.adapter = viewAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                Logger2.log("点击了底部第几个条目 =${position}")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Keeps up to five pages on each side attached, so nearby detail pages are not rebuilt
        // while swiping.
        binding.viewPager.offscreenPageLimit = 5
    }

    override fun onBindingView() {
        // Each field keeps its default when the argument is missing; getInt yields 0 for an absent
        // key.
        requestType = arguments?.getSerializable("requestType") as ProductType? ?: requestType
        page = arguments?.getInt("page") ?: 0
        position = arguments?.getInt("position") ?: 0
        supplierId = arguments?.getString("supplierId") ?: supplierId
        pcid = arguments?.getString("pcid") ?: pcid
        ccid = arguments?.getString("ccid") ?: ccid
        // The first load waits 100 ms and runs as a non-refresh, so fragmentList is cleared before
        // results are shown.
        launch {
            delay(100)
            requestMoreData(supplierId, false)
        }

    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * 请求完整的数据
     */
    private fun requestMoreData(id: String, loadMore: Boolean) {
        // Every type sends supplierId, page and a fixed 200 rows, then adds its own flag or
        // filter. Only the CLASSIC/CATEGORY branch goes through requestMoreGoods and so rebuilds
        // this fragment's pages; the others pass the call to requestMoreDataStraight.
        val map = ArrayMap<String, String>()
        map["supplierId"] = id
        map["page"] = page.toString()
        map["rows"] = "200"
        when (requestType) {
            ProductType.RECOMMENED -> {//  精品
                map["recommended"] = "true"
                val netGo = netGo
                val call: Call<RootData<RootList<GoodsBean>>> = ApiHelper.api.searchGoods(map)
                // The coroutine runs on Main under NetGo's job; if lifecycle or its scope is null,
                // nothing is launched and no request is made.
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    requestMoreDataStraight(netGo, call, true, loadMore)
                }
            }
            ProductType.NEWEST -> {//  最新
                map["newest"] = "true"
                val netGo = netGo
                val call: Call<RootData<RootList<GoodsBean>>> = ApiHelper.api.searchGoods(map)
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    requestMoreDataStraight(netGo, call, true, loadMore)
                }

            }
            ProductType.HISTORY -> { // 热卖
                val netGo = netGo
                val call: Call<RootData<RootList<GoodsBean>>> = ApiHelper.api.getGoodsHistory(map)
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    requestMoreDataStraight(netGo, call, true, loadMore)
                }
            }

            // loadMore is passed on as requestMoreGoods' isRefresh flag.
            ProductType.CLASSIC, ProductType.CATEGORY -> { // 分类
                //pcid上级分类的id pcidList
                map["pcid"] = pcid
                //ccid下级分类的id ccidList
                map["ccid"] = ccid
                val netGo = netGo
                val call: Call<RootData<ArrayList<GoodsBean>>> = ApiHelper.api.getGoodsList(map)
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    requestMoreGoods(netGo, call, true, this@CommodityPageFragment, loadMore)
                }
            }
            ProductType.SEARCH -> { // 搜索
                // Missing keywords are sent as an empty string.
                map["keywords"] = arguments?.getString("keywords") ?: ""
                map["supplierId"] = id
                val netGo = netGo
                val call: Call<RootData<RootList<GoodsBean>>> = ApiHelper.api.searchGoods(map)
                val context = Dispatchers.Main + netGo.job
                netGo.lifecycle?.coroutineScope?.launch(context) {
                    requestMoreDataStraight(netGo, call, true, loadMore)
                }
            }
            else -> {}
        }
    }

    /**
     * Appends one page per good, passing its index and the list size so each page knows its place,
     * then installs a new adapter; because nothing is cleared here, calling it twice without
     * clearing duplicates the pages.
     */
    fun setFragment(list:ArrayList<GoodsBean>) {
        list.forEachIndexed { index, goodsBean ->
            Logger2.log("goodsBean name=${goodsBean.name}")
            // Every page's listener points back at this fragment, so paging past the first or last
            // good switches category.
            fragmentList.add(ProductDetailFragment.newInstance(goodsBean.id, index, list.size, requestType, object : ProductDetailFragment.PagerLoadingListener {
                override fun onPreviousPage() {
                    getLastPcidAndCcid()
                }

                override fun onNextPage() {
                    getNextPcidAndCcid()
                }
            }))
        }
        initViewpager()
    }

    private fun getLastPcidAndCcid() {
        //上一个,逻辑是找父集合,有没有比ccid index小1的,有就传,没有就判断pcid,有父集合,index-1,有子集合返回最后一个
        var hasCategory = true
        run loop@{
            SupplierStore.selectedSuppliers.forEachIndexed { index, supplierFirst ->
                if (pcid == supplierFirst.id) {
                    supplierFirst.children.forEachIndexed { indexChild, child ->

                        if (ccid == child.id) {
                            if (indexChild == 0) {
                                if (index == 0) {
                                    Logger2.log("分类测试  没有上一个,父位置=$index,子位置=$indexChild")
                                    hasCategory = false
                                    return@loop
                                }
                                pcid = SupplierStore.selectedSuppliers[index - 1].id
                                ccid = SupplierStore.selectedSuppliers[index - 1].children.last().id
                                Logger2.log("分类测试  有上一个,父位置=${index - 1},子位置=${SupplierStore.selectedSuppliers[index - 1].children.size - 1}")
                                return@loop
                            }
                            ccid = supplierFirst.children[indexChild - 1].id
                            Logger2.log("分类测试  有上一个,父位置=${index},子位置=${indexChild - 1}")
                            return@loop
                        }
                    }
                }
            }
        }
        // On a move, the paging state is reset and the new ids are written back to SupplierStore
        // before reloading.
        if (hasCategory) {
            page =0
            position = 0
            SupplierStore.pcid = pcid
            SupplierStore.ccid = ccid
            requestMoreData(supplierId, false)
        }
        else{
            // getItem returns the entry of fragmentList itself, so the flag reaches the live first
            // page, not a new instance.
            val fragment =   viewAdapter.getItem(0) as ProductDetailFragment
            Logger2.log("生成的fragment  getItem  =$fragment")
            fragment.setLeftTipVisibility(hasCategory)
        }

    }

    private fun getNextPcidAndCcid() {
        //需要切换分级了
        //有没有子集合,有就传,没有就判断父集合,有父集合,index+1,有子集合返回第一个
        var hasCategory = true
        // return@loop ends both loops right after a move; otherwise the new ccid would match again
        // on the next child and advance a second time.
        run loop@{
            SupplierStore.selectedSuppliers.forEachIndexed { index, supplierFirst ->
                if (pcid == supplierFirst.id) {
                    supplierFirst.children.forEachIndexed { indexChild, child ->
                        if (ccid == child.id) {
                            if (indexChild == supplierFirst.children.size - 1) {
                                if (index == SupplierStore.selectedSuppliers.size - 1) {
                                    Logger2.log("分类测试  没 有下一个,父位置=$index,子位置=$indexChild")
                                    hasCategory = false
                                    return@loop
                                }
                                pcid = SupplierStore.selectedSuppliers[index + 1].id
                                ccid = SupplierStore.selectedSuppliers[index + 1].children.first().id
                                Logger2.log("分类测试  有下一个,父位置=${index + 1},子位置=0")
                                return@loop
                            }
                            ccid = supplierFirst.children[indexChild + 1].id
                            Logger2.log("分类测试  有下一个,父位置=${index},子位置=${indexChild + 1}")
                            return@loop
                        }
                    }
                }
            }
        }
        if (hasCategory) {
            page =0
            position = 0
            Logger2.log("asdfasdfasdfasfas          ,ccid=$ccid")
            SupplierStore.pcid = pcid
            SupplierStore.ccid = ccid
            requestMoreData(supplierId, false)
        }
        else{
            // Here the flag goes to the page currently shown rather than page 0.
            val fragment = viewAdapter.getItem(binding.viewPager.currentItem) as ProductDetailFragment
            fragment.setHasNext(hasCategory)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_commodity_page
    }

    /**
     * Reads fragmentList on every call, so the pager sees list changes only after
     * notifyDataSetChanged.
     */
    inner class ViewPagerAdapter constructor(fm: FragmentManager,behavior:Int) :
        FragmentPagerAdapter(fm,behavior) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Hands back the stored instance; FragmentPagerAdapter calls this only when no fragment is
         * already attached under the item's id.
         */
        override fun getItem(position: Int):Fragment {
            return fragmentList[position]
        }

        /**
         * One id per page made, so a load's pages are its own fragments, not the ones an earlier
         * adapter tagged for the same position.
         */
        override fun getItemId(position: Int): Long {
            return fragmentList[position].hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Every page has an empty title.
            return ""
        }

        /** A page of an earlier load is removed; only the current load's pages are kept detached. */
        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            // commitNowAllowingStateLoss removes the page at once and does not throw if state has
            // already been saved.
            if (page in fragmentList) super.destroyItem(container, position, page)
            else childFragmentManager.beginTransaction().remove(page as Fragment).commitNowAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}

    /**
     * 请求更多商品并刷新页面；请求结果为空时改用 ArrayList 的默认实例。
     *
     */
    suspend fun requestMoreGoods(go: NetGo, call: Call<RootData<ArrayList<GoodsBean>>>, showTip: Boolean, jdFragment: CommodityPageFragment, isRefresh: Boolean) {


        Logger2.log("线程测试 1444 " + "lifecycle  进入")

        // Errors are always logged; a red snackbar with the code appears only when showTip is set
        // and NetGo has a root view.
        val callback: (code: Int, msg: String) -> Unit = fun(code: Int, msg: String) {
            Logger2.log(msg + "线程测试 91" + "lifecycle  错误")
            Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
            if (showTip && go.rootView != null) {

                SnackBarHelper.getInstance().show(go.rootView!!, msg + "(code=" + code + ")", Color.parseColor("#dc143c"),0)

            }

        }
        // Suspends until the call finishes; a null result takes the reflective branch below.
        var result  =   go.netStick.request(call,callback)

        Logger2.log("lifecycle  出来" + "线程测试 5 ")

        // Clears old pages unless refreshing, rebuilds pages and adapter, then notifies it and
        // jumps to the fragment's saved position.
        fun showGoods(list: ArrayList<GoodsBean>) {
            if (!isRefresh) {
                jdFragment.fragmentList.clear()
            }
            jdFragment.setFragment(list)

            jdFragment.viewAdapter.notifyDataSetChanged()

            // ViewPager clamps an index past the last page, so a stale position after fewer
            // results still lands on a valid page.
            jdFragment.binding.viewPager.setCurrentItem(jdFragment.position)
        }

        // With no result, a freshly created ArrayList is shown, leaving the pager empty when
        // isRefresh is false.
        if (result== null){
            val kClass: KClass<*> = ArrayList::class
            try {
                Logger2.log("线程测试 8 " + Thread.currentThread())
                val list = Class.forName(kClass.qualifiedName).getConstructor().newInstance() as ArrayList<GoodsBean>
                showGoods(list)
            } catch (e: Exception) {
                // 无法反射创建实例时，按类型取默认值
                val type: KClass<*> = ArrayList::class
                val list = if (type == Byte::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == Short::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == String::class) {
                    "" as ArrayList<GoodsBean>
                } else if (type == Int::class) {
                    0 as ArrayList<GoodsBean>
                } else if (type == Long::class) {
                    0L as ArrayList<GoodsBean>
                } else if (type == Float::class) {
                    0.0f as ArrayList<GoodsBean>
                } else if (type == Double::class) {
                    0.0 as ArrayList<GoodsBean>
                } else if (type == Boolean::class) {
                    false as ArrayList<GoodsBean>
                } else if (type == Char::class) {
                    'A' as ArrayList<GoodsBean>
                } else {
                    "ok" as ArrayList<GoodsBean>
                }
                showGoods(list)
            }
        }else{
            showGoods(result as ArrayList<GoodsBean>)

        }




    }
