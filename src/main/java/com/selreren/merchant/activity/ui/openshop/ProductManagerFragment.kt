/*
 * Shows the shop's distribution goods as a paged list that is fetched with the page, pid, cid and
 * keywords filters, and lets the user open, add, delete, reprice and reclassify them. Batch mode
 * is a LiveData flag toggled from the title bar, and its observer shows or hides the row check
 * boxes and the batch controls. idList holds the ids of the checked goods and is shared by
 * select-all, batch delete, batch price and batch classify. Each network call launches on the main
 * dispatcher joined with netGo.job in netGo's lifecycle scope, and the result is handed to a
 * *Coroutine helper together with this fragment. onBindingView must run initRv before setListener,
 * because the batch observer and refreshNumber both use the adapter.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.view.ChangePriceView
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.shop.ChangeProductClassifyBean
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.shop.UpdateAddedProductProfit
import com.selreren.merchant.bean.shop.ProductClassifyBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.ClassifyNameProvider
import unnamed.EmptyViewModel
import unnamed.ProductClassifyPopup
import unnamed.ProductManagerAdapter
import unnamed.ProductManagerBinding
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet
import unnamed.notifyPayload

class ProductManagerFragment :
  HPBaseFragment<ProductManagerBinding, EmptyDataSource,
    EmptyViewModel>() {
  /**
   * Zero-based page index sent to the server. Every new search, filter or refresh resets it to 0,
   * and load-more increments it.
   */
  internal var page = 0
  private var onePosition = 0
  private var twoPosition = 0
  internal lateinit var adapter: ProductManagerAdapter
  /**
   * The adapter holds this same list, so the code changes it in place and then notifies the
   * adapter.
   */
  internal val goodsList = ArrayList<GoodsBean>()
  /**
   * pid and cid are empty when the popup's "custom" (all) entry is picked, and keywords is empty
   * for a blank search.
   */
  private var pid = ""
  private var cid = ""
  private var keywords = ""

  override fun initViewModel(): EmptyViewModel {
    return EmptyViewModel()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_product_manager
  }

  override fun onResume() {
    super.onResume()
    setStatusBarStyle(StatusBarStyle.DARK)
    (requireActivity() as MallActivity).hideNavBar()
    // Payload rebinds refresh only the profit and classify parts of the rows, which this screen
    // may have changed locally.
    adapter.notifyPayload("profitRate")
    adapter.notifyPayload("classifyName")
  }

  override fun onBindingView() {
    resetClassifyFilter()
    dimProductList()
    initRv()
    request()
    setListener()
  }

  private fun initRv() {
    adapter = ProductManagerAdapter(
      goodsList, object : ProductManagerAdapter.ProductCheckedListener {
        override fun onProductChecked(checked: Boolean, id: String) {
          if (checked) {
            idList.add(id)
          } else {
            idList.remove(id)
          }
          refreshNumber()
        }
      }
    )
    // Rows start without check boxes. The batch-mode observer switches them on and off.
    adapter.hideCheck = true

    binding.productRv.apply {
      initLinearAdapter(adapter)
      setCustomEmptyView(R.layout.hp_ssv_empty_view)
      setHeadAppearance(true).setFooterAppearance(true)
    }

    adapter.setOnItemClickListener { adapter, view, position ->
      navigate(
        R.id.prodcutDistributionDetailFragment,
        bundleOf(
          "data" to goodsList[position],
          "type" to 2
        )
      )
    }

    // First action fetches the next page and appends it. Second action goes back to page 0 and
    // replaces the list.
    binding.productRv.setActionListener(object : ActionCallback {
      override fun onFirstAction() {
        page++
        request(false)
      }

      override fun onSecondAction() {
        page = 0
        request(true)
      }
    })
  }

  /**
   * The dim overlay stays at alpha 0 until the classify popup opens. Setting isBatch to false here
   * makes its value non-null for matrixTitleBarRightAction and gives the observer an initial
   * false.
   */
  private fun dimProductList() {
    binding.productRv.foreground = requireContext().getDrawable(R.drawable.dim)
    binding.productRv.foreground.alpha = 0
    isBatch.setValue(false)
  }

  private fun resetClassifyFilter() {
    // An empty id yields the "all" name, which matches pid and cid being cleared.
    binding.showClassifyName.text = ClassifyNameProvider.getClassifyName("")
    pid = ""
    cid = ""
  }

  private fun setListener() {
    // The observer also fires once for the initial false when it is registered.
    isBatch.observe(this, object : Observer<Boolean> {
      override fun onChanged(it: Boolean) {
        if (it) {
          adapter.hideCheck = false
          adapter.notifyPayload("show")
          binding.constraintLayout8.visibility = View.VISIBLE
          binding.batchdelete.visibility = View.VISIBLE
          // Runs after the button is made visible, so the button is hidden again when nothing is
          // selected.
          refreshNumber()
          binding.matrixBar.setRightText(getString(R.string.cancel))
        } else {
          adapter.hideCheck = true
          adapter.notifyPayload("hide")
          binding.constraintLayout8.visibility = View.GONE
          binding.batchdelete.visibility = View.GONE
          binding.matrixBar.setRightText(getString(R.string.batch))
        }
      }
    })

    binding.batchdelete.setOnClickListener {
      show(getString(R.string.attention),
        String.format(getString(R.string.sure_to_delete_x), idList.size),
        onConfirm = { deleteItem() })
    }

    // A blank query clears keywords. The search restarts from page 0, and returning true consumes
    // the editor action.
    binding.searchInput.setOnEditorActionListener { textView, actionId, event ->
      if (textView.text.isNullOrEmpty()) {
        keywords = ""
      } else {
        keywords = textView.text.toString()
      }
      page = 0
      request(true)
      true
    }
    binding.selAll.setOnClickListener {
      // Clearing first keeps select-all from adding duplicate ids, and unchecking leaves idList
      // empty.
      idList.clear()
      if (binding.selAll.isChecked) {
        goodsList.forEach {
          idList.add(it.id)
          it.selected = true
        }
      } else {
        goodsList.forEach {
          it.selected = false
        }
      }
      refreshNumber()
      adapter.notifyPayload("isChecked")
    }
    binding.subtitleText.setOnClickListener {
      // Batch price and batch classify both need at least one selected product.
      if (idList.isEmpty()) {
        loadGoodTip(getString(R.string.sel_product_and_operate))
        return@setOnClickListener
      }
      batchSetPrice()
    }
    binding.titleText.setOnClickListener {
      if (idList.isEmpty()) {
        loadGoodTip(getString(R.string.sel_product_and_operate))
        return@setOnClickListener
      }
      navigate(R.id.selectProductClassifyFragment)
    }
    binding.submitButton.setOnClickListener {
      navigateBack()
    }
    binding.addProduct.setOnClickListener {
      addProducts()
    }
    binding.showClassifyName.setOnClickListener {
      // Dims the list behind the popup. Dismissing the popup sets alpha back to 0.
      binding.productRv.foreground.alpha = 150
      // Prepends a synthetic "all" parent with a single "all" child, both with id "custom", ahead
      // of the provider's classifies.
      val list = ArrayList<ShopProductClassifyBean>()
      val all = ShopProductClassifyBean()
      all.id = "custom"
      all.name = getString(R.string.all_order)
      val parent = ShopProductClassifyBean()
      parent.id = "custom"
      parent.name = getString(R.string.all_order)
      val childList = ArrayList<ShopProductClassifyBean>()
      childList.add(all)
      parent.children = childList
      list.add(parent)
      list.addAll(ClassifyNameProvider.getClassifyList())
      val spw = ProductClassifyPopup(
        requireContext(),
        ProductClassifyBean.ofShopClassifies(list),
        pid,
        cid
      )
      spw.showAsDropDown(binding.searchInput)
      spw.setItem2ClickListener(object : ProductClassifyPopup.SelectionCallback {
        override fun onItemClick(
          parentName1: String,
          childrenName1: String,
          pcid1: String,
          ccid1: String,
        ) {
          // A new filter restarts paging and drops the selection, because the selected ids may no
          // longer be listed.
          page = 0
          idList.clear()
          refreshNumber()
          binding.selAll.isChecked = false
          this@ProductManagerFragment.onePosition = onePosition
          this@ProductManagerFragment.twoPosition = twoPosition
          // For example, picking the "all" child gives pcid1 and ccid1 of "custom", so pid and cid
          // both become "" and the label shows the "all" name.
          if (pcid1 == "custom") {
            pid = ""
          } else {
            pid = pcid1
          }
          if (ccid1 == "custom") {
            cid = ""
          } else {
            cid = ccid1
          }

          binding.showClassifyName.text = ClassifyNameProvider.getClassifyName(cid)
          request()
        }
      })
      spw.setOnDismissListener {
        binding.productRv.foreground.alpha = 0
      }
    }
  }

  private fun batchSetPrice() {
    // The rate chosen in the price view is forwarded to updateRaisePrice as a percentage.
    XRayBottomSheet.create(requireContext())
      .title(getString(R.string.change_price))
      .setButtons()
      .offset(-8)
      .offsetY(-6)
      .setContentView(ChangePriceView(
        0.0,
        0.0,
        context,
        2,
        object : ChangePriceView.PriceChangeListener {
          override fun onRateSet(profitRate: Double) {
            updateRaisePrice(profitRate)
          }
        }
      ))
      .show()
  }

  /**
   * Ids of the checked goods. It is cleared on a filter change, on select-all and after a
   * deletion.
   */
  private val idList = ArrayList<String>()

  /**
   * Returns the live list itself, not a copy.
   */
  val idListView: ArrayList<String>
    get() {
      return idList
    }

  fun refreshNumber() {
    // For 3 selected goods the button reads "(3)" followed by the batch-delete text, and the
    // adapter gets 3 as idListSize.
    val count = idList.size
    adapter.idListSize = count
    if (count == 0) {
      binding.batchdelete.visibility = View.GONE
    } else {
      binding.batchdelete.visibility = View.VISIBLE
    }
    binding.batchdelete.text = "(${count})${getString(R.string.batch_delete)}"
  }

  internal fun navigateBack() {
    popUp()
  }

  /**
   * Sends every selected id in one call. deleteItemCoroutine handles the response with this
   * fragment.
   */
  private fun deleteItem() {
    loading()
    val call = ApiHelper.api.deleteAddedProduct(idList.toTypedArray())
    // The launch is skipped when netGo.lifecycle or its scope is null, because of the safe calls.
    val context = Dispatchers.Main.plus(netGo.job)
    netGo.lifecycle?.coroutineScope?.launch(context) {
      deleteItemCoroutine(netGo, call, true, this@ProductManagerFragment)
    }
  }

  /**
   * Removing through the iterator avoids modifying goodsList while looping over it. It drops every
   * listed goods whose id is selected, then clears the selection.
   */
  internal fun removeHasDeleteItem() {
    val iter = goodsList.iterator()
    while (iter.hasNext()) {
      val item = iter.next()
      if (idList.contains(item.id)) {
        iter.remove()
      }
    }
    idList.clear()
    adapter.notifyDataSetChanged()
  }

  internal fun request(refresh: Boolean = true) {
    loading()
    val params = ArrayMap<String, Any>()
    params.put("page", page.toString())
    // Up to 200 rows per page. refresh tells loadListCoroutine whether to replace or append.
    params.put("rows", "200")
    params.put("pid", pid)
    params.put("cid", cid)
    params.put("keywords", keywords)
    val call = ApiHelper.api.getDistributionGoodsList(params)
    val context = Dispatchers.Main.plus(netGo.job)
    netGo.lifecycle?.coroutineScope?.launch(context) {
      // a refresh replaces the list, loading more appends to it
      loadListCoroutine(netGo, call, true, this@ProductManagerFragment, refresh)
    }
  }

  internal val isBatch = MutableLiveData<Boolean>()

  override fun matrixTitleBarRightAction() {
    // Flips batch mode. The non-null value comes from dimProductList.
    isBatch.setValue(!isBatch.getValue()!!)
  }

  private fun updateRaisePrice(profitRate: Double) {
    val updateList = ArrayList<UpdateAddedProductProfit>()
    // Previous raisePercent per goods id, kept so the local change can be undone.
    val oldPercents = hashMapOf<String, Double>()
    idList.forEach {
      val updateProductProfit = UpdateAddedProductProfit()
      for (product in goodsList) {
        if (product.id == it) {
          updateProductProfit.goodsId = product.id
          // For example, price 50.0 at rate 20.0 gives raisePrice 50.0 * 0.2 = 10.0.
          updateProductProfit.raisePrice = product.price * (profitRate / 100)
          // The local product changes right away, without waiting for the server response, and
          // is restored if the request fails.
          oldPercents[product.id] = product.raisePercent
          product.raisePercent = profitRate
          break
        }
      }
      updateList.add(updateProductProfit)
    }
    val call = ApiHelper.api.updateAddedProductProfit(updateList)
    val context = Dispatchers.Main.plus(netGo.job)
    netGo.lifecycle?.coroutineScope?.launch(context) {
      // The rollback lambda restores only the goods recorded in oldPercents and leaves the rest
      // unchanged.
      updateProfitRateCoroutine(netGo, call, true, this@ProductManagerFragment) {
        goodsList.forEach { g -> oldPercents[g.id]?.let { g.raisePercent = it } }
      }
    }
  }

  /**
   * The goods of the bound suppliers that the shop does not resell yet (b2c/goods/supply/list) go
   * to the distribution screen, which adds the chosen ones and returns 1001.
   */
  private fun addProducts() {
    loading()
    val params = ArrayMap<String, String>()
    // Fetches the first 200 supply goods. On failure the only effect is to dismiss the loading
    // indicator.
    params["page"] = "0"
    params["rows"] = "200"
    netGo.requestNet(ApiHelper.api.getSupplyGoodsList(params), { _, _ -> dismissLoading() }) {
      dismissLoading()
      // Only goods whose added flag is false are passed, copied into an ArrayList for the bundle.
      navigate(R.id.productDistributionFragment, bundleOf("data" to ArrayList(it.list.filter { goods -> !goods.added })))
    }
  }

  override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    // 1001 reloads from page 0. 909 reclassifies one goods at productPosition, and 101
    // reclassifies every selected goods.
    if (resultCode == 1001) {
      page = 0
      request(true)
    }
    if (resultCode == 909) {
      // Missing extras fall back to an empty classify id and position 0.
      val classifyId = data?.getString("classifyId") ?: ""
      val position = data?.getInt("productPosition") ?: 0
      updateClassify(position, classifyId, 1)
      // Updates the row locally and rebinds only its classify-name part.
      goodsList[position].childClassifyId = classifyId
      adapter.notifyItemChanged(position, "classifyName")
    } else if (resultCode == 101) {
      val classifyId = data?.getString("classifyId") ?: ""
      updateClassify(0, classifyId, 2)
    }
  }

  /**
   * Type 1 changes the single goods at position. Any other type uses the ids in idList.
   */
  private fun updateClassify(position: Int, classifyId: String, type: Int) {
    if (type == 1) {
      val req = ChangeProductClassifyBean().apply {
        goodsIds = ArrayList<String>().apply { add(goodsList[position].id) }
        this.classifyId = classifyId
      }
      val call = ApiHelper.api.changeProductClassify(req)
      val context = Dispatchers.Main.plus(netGo.job)
      netGo.lifecycle?.coroutineScope?.launch(context) {
        updateClassifyCoroutine(netGo, call, true, this@ProductManagerFragment, classifyId, position)
      }
    } else {
      val req = ChangeProductClassifyBean().apply {
        val ids = ArrayList<String>()
        // Only selected ids still present in goodsList are sent, and the loop stops at each one's
        // first match.
        idList.forEach {
          for (product in goodsList) {
            if (product.id == it) {
              ids.add(product.id)
              // Local items take the new classify before the request. The list redraws when the
              // request returns.
              product.childClassifyId = classifyId
              break
            }
          }
        }
        goodsIds = ids
        this.classifyId = classifyId
      }
      val call = ApiHelper.api.changeProductClassify(req)
      val context = Dispatchers.Main.plus(netGo.job)
      netGo.lifecycle?.coroutineScope?.launch(context) {
        // Unlike the single case, no position is passed, so this helper receives only the fragment
        // and the call.
        updateClassifyNotifyCoroutine(netGo, call, true, this@ProductManagerFragment)
      }
    }
  }
}
