/*
 * Shows the shop's product classify tree in a one-column grid and returns the user's picks to the
 * previous screen. On binding, the ids passed as "childClassifyIdList" become the preselection.
 * The tree is then fetched, children whose id is in that list are marked selected, and each parent
 * whose children all match is marked too. The confirm action trims that same classifyList in place
 * and pops it back in a bundle.
 */
package com.selreren.merchant.activity.ui.openshop

import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.adapter.AddOrderClassifyAdapter
import com.selreren.merchant.bean.shop.ShopClassifyBean
import com.selreren.merchant.bean.shop.ShopClassifyChildBean
import com.selreren.merchant.databinding.FragmentAddOrderClassifyBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import unnamed.ApiHelper
import unnamed.Logger2
import unnamed.StatusBarStyle

class
AddOrderClassifyFragment :
HPBaseFragment<FragmentAddOrderClassifyBinding, EmptyDataSource, EmptyViewModel>(){
   private lateinit var adapter: AddOrderClassifyAdapter
   private var selectedChildClassifyIdList = ArrayList<String>()
   private var classifyList = ArrayList<ShopClassifyBean>()
   override fun onResume() {
      super.onResume()
      (requireActivity() as MallActivity).hideNavBar()
      setStatusBarStyle(StatusBarStyle.DARK)
   }

   override fun onBindingView() {
      // Without the argument the empty list stays, so nothing starts selected.
      selectedChildClassifyIdList = arguments?.getStringArrayList("childClassifyIdList") ?: selectedChildClassifyIdList
      initRv()
      resetData()
   }

   private fun initRv() {
      adapter = AddOrderClassifyAdapter(1)
      binding.rv.initGridAdapter(1, adapter)
      adapter.setData(classifyList)
   }

   override  fun matrixTitleBarRightAction() {
      loading()
      // A selected parent keeps all its children, and any other parent keeps only its selected
      // children.
      classifyList.forEach { parent->
         if(!parent.isSelect){
            (parent.childNode as ArrayList<ShopClassifyChildBean>).removeIf { !it.isSelect }
         }
      }

      // Parents left with no children are dropped, for example an unselected parent with none of
      // its three children selected.
      classifyList.removeIf { it.childNode==null||it.childNode!!.isEmpty() }
      dismissLoading()
      popUp(909,909, bundleOf( "classifyList" to classifyList))

   }

   private fun resetData() {
      loading()
      netGo.requestNet(ApiHelper.api.getShopProductClassifyTree(), { _, _ ->
         dismissLoading()
      }) { data ->
         dismissLoading()
         // 将商品分类数据经 JSON 转换为分类列表
         val gson = Gson()
         val castClassifyData: ArrayList<ShopClassifyBean>? = try {
            // Round-trips the response through JSON so it can be read as a list of
            // ShopClassifyBean.
            Gson().fromJson(gson.toJson(data), object : TypeToken<ArrayList<ShopClassifyBean>>() {}.type)
         } catch (e: Exception) {
            e.printStackTrace()
            null
         }

         classifyList.addAll(castClassifyData!!)
         classifyList.forEach{productClassify->
            //判断子选项的状态，若全部选中，则该父选项设置为选中
            productClassify.isExpanded = false
            //是否全选的计数器
            var selectCount = 0
            // With two children that both match, selectCount ends at 2, equal to the size, so the
            // parent is selected; a parent with no children also ends selected, since 0 equals 0.
            productClassify.children.forEach { productChildClassify->
               if(selectedChildClassifyIdList.contains(productChildClassify.id)){
                  selectCount++
                     productChildClassify.isSelect = true
                  Logger2.log("child.id1=${productChildClassify.id}")
               }
            }
            // childNode holds the entries that the confirm step later filters.
            productClassify.childNode!!.addAll(productClassify.children)
            if(selectCount==productClassify.children.size){
               productClassify.isSelect= true
            }

         }
         adapter.setData(classifyList)
         binding.rv.showEmpty()

      }
   }

   override fun initViewModel() = EmptyViewModel()

   override fun getLayoutId(): Int {
      return R.layout.fragment_add_order_classify
   }
}
