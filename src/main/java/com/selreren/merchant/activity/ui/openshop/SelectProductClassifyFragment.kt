/*
 * Shows the shop's product classify tree in a slide list and lets the user pick a classify or
 * create a new one. onBindingView reads the arguments, builds the adapter over classifyList and
 * starts the fetch. The fetch and the create request run in coroutines on the main dispatcher and
 * append their results to classifyList. Picking a row shows a message and pops with the chosen id,
 * and with the product id and position when a productId was passed. The right title bar action
 * opens a bottom sheet whose edit view feeds createChild, which refreshes the host MallActivity
 * after a successful create.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.view.EditClassifyView
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.shop.UpdateClassifyBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiHelper
import unnamed.BindingAdapter
import unnamed.ClassifyNameProvider
import unnamed.EmptyViewModel
import unnamed.FragmentProductSelectClassifyBinding
import unnamed.Logger2
import unnamed.ProductSelectClassifyAdapter
import unnamed.SnackBarHelper
import unnamed.StatusBarStyle
import unnamed.XRayBottomSheet

class SelectProductClassifyFragment: HPBaseFragment<FragmentProductSelectClassifyBinding,
        EmptyDataSource, EmptyViewModel>() {

    // when this is 1, choosing a classify does nothing
    private var type = 0
    /**
     * Sent back only on the branch where productId is non-empty.
     */
    private var productPosition = 0
    /**
     * Assigned in initRv, so the title bar action, which passes it to createChild, relies on
     * onBindingView having run first.
     */
    private lateinit var adapter: ProductSelectClassifyAdapter
    /**
     * Handed to the adapter in initRv; rows are appended to it, and selectItem treats adapter
     * positions as indexes into it.
     */
    private var classifyList = arrayListOf<ShopProductClassifyBean>()
    /**
     * Left empty unless the arguments carry one, and this choice decides which popUp branch runs.
     */
    private var productId = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_product_select_classify
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun onBindingView() {
        // With null arguments each field keeps its default, and Bundle.getInt gives 0 for a
        // missing key, so type stays 0 unless it is passed.
        productId = arguments?.getString("productId") ?: productId
        productPosition = arguments?.getInt("position") ?: productPosition
        type = arguments?.getInt("type") ?: type
        // The adapter must exist before the fetch begins appending rows.
        initRv()
        resetData()
    }

    private fun initRv() {
        adapter = ProductSelectClassifyAdapter(classifyList, object : ProductSelectClassifyAdapter.ItemClickListener {
            override fun onChildClick(classifyId: String) {
                if (type == 1) {
                    return
                }
                // The format string gets the name looked up for the picked id.
                val tip = getString(R.string.has_choose_classify_x)
                showMessage(tip.format(ClassifyNameProvider.getClassifyName(classifyId)))
                // With no productId it pops with code 101 and only classifyId; with one, it pops
                // with 909 and also sends productPosition and productId.
                if (productId.isEmpty()) {
                    popUp(101,
                            101,
                            bundleOf("classifyId" to classifyId))
                } else {
                    popUp(909,
                            909,
                            bundleOf("classifyId" to classifyId,
                                    "productPosition" to productPosition,
                                    "productId" to productId)
                    )
                }
            }
        })
        binding.smoothSlideView.initLinearAdapter(adapter)
        // Only views with this id report child clicks, and those clicks are routed to selectItem
        // with the row's position.
        adapter.addChildClickViewIds(R.id.parent_child)
        // With the header turned off, adapter positions line up with classifyList indexes.
        binding.smoothSlideView.setFooterAppearance(false).setHeadAppearance(false)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                selectItem(position)
            }
        })
    }


    /**
     * Shows loading, then fetches the tree; if the lifecycle or its scope is null, the safe calls
     * skip the launch.
     */
    private fun resetData() {
        loading()
        val go = netGo
        val call = ApiHelper.api.getShopProductClassifyTree()
        // Adding go.job means that cancelling that job also cancels this coroutine.
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            Logger2.log("线程测试 1444 ${Thread.currentThread()}")
            Logger2.log("lifecycle  进入")
            // On failure, the callback dismisses loading and shows the message and code in a
            // crimson snackbar when a root view exists.
            val result = go.netStick.request(call) { code, msg ->
                Logger2.log("lifecycle  错误")
                Logger2.log("线程测试 91${Thread.currentThread()}")
                dismissLoading()
                Logger2.log("TopSnackBar netGo  rootView=${go.rootView}")
                if (go.rootView != null) {
                    SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("lifecycle  出来")
            Logger2.log("线程测试 5 ${Thread.currentThread()}")
            // A null result becomes an empty list built through ArrayList's no-arg constructor.
            val list = if (result == null) {
                try {
                    Logger2.log("线程测试 8 ${Thread.currentThread()}")
                    Class.forName(ArrayList::class.qualifiedName).getConstructor()
                            .newInstance() as ArrayList<ShopProductClassifyBean>
                } catch (e: Exception) {
                    // no default value exists for this type, so this cast fails
                    "ok" as ArrayList<ShopProductClassifyBean>
                }
            } else {
                result
            }
            dismissLoading()
            // Rows are appended, not replaced, so each run of resetData adds the fetched
            // classifies after any already held.
            classifyList.addAll(list)
            binding.smoothSlideView.showEmpty()
        }
    }

    /**
     * The edit view starts with no item, and its change callback sends the entered classify to
     * createChild.
     */
    override fun matrixTitleBarRightAction() {
        val editView = EditClassifyView(context = context, item = null, listenr = object : EditClassifyView.ChangeListener {
            override fun onChanged(data: ShopProductClassifyBean) {
                createChild(data, adapter)
            }

        })
        XRayBottomSheet.create(requireContext())
                .title(requireContext().getString(R.string.edit_classify))
                .setButtons()
                .offset(-8)
                .offsetY(-6)
                .setContentView(editView)
                .show()
    }

    /**
     * Copies only the image and the name into the request body and posts createClassify, showing
     * loading until it finishes.
     */
    private fun createChild(bean: ShopProductClassifyBean, adapter: BindingAdapter<*, *>) {
        loading()
        val updateClassifyBean = UpdateClassifyBean()
        updateClassifyBean.image = bean.image
        updateClassifyBean.name = bean.name
        val go = netGo
        val call = ApiHelper.api.createClassify(updateClassifyBean)
        val context = Dispatchers.Main + go.job
        go.lifecycle?.coroutineScope?.launch(context) {
            Logger2.log("线程测试 1444 ${Thread.currentThread()}")
            Logger2.log("lifecycle  进入")
            // Set inside the error callback so that the code after request can tell a failure
            // apart from a null body.
            var failed = false
            val result = go.netStick.request(call) { code, msg ->
                failed = true
                Logger2.log("lifecycle  错误")
                Logger2.log("线程测试 91${Thread.currentThread()}")
                // Unlike resetData, which only dismisses loading, this path ends the loading state
                // with loadError.
                loadError()
                Logger2.log("TopSnackBar netGo  rootView=${go.rootView}")
                if (go.rootView != null) {
                    SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.log("lifecycle  出来")
            Logger2.log("线程测试 5 ${Thread.currentThread()}")
            // A failed request stops here, so the steps below do not run.
            if (failed) return@launch
            // A null body on success becomes a bean built through its no-arg constructor.
            val created = if (result == null) {
                try {
                    Logger2.log("线程测试 8 ${Thread.currentThread()}")
                    Class.forName(ShopProductClassifyBean::class.qualifiedName).getConstructor()
                            .newInstance() as ShopProductClassifyBean
                } catch (e: Exception) {
                    // no default value exists for this type, so this cast fails
                    "ok" as ShopProductClassifyBean
                }
            } else {
                result
            }
            val success = requireContext().getString(R.string.create_success)
            loadSuccess(success)
            // The new row lands last, so with 3 rows held the list grows to 4 and position 3 is
            // reported as inserted.
            classifyList.add(created)
            adapter.notifyItemInserted(classifyList.size - 1)
            // The first row replaces the empty view, which the adapter counted as a row.
            if (classifyList.size == 1) adapter.notifyDataSetChanged()
            (requireActivity() as MallActivity).refreshClassifyList()
        }
    }

    /**
     * A tap on a row's own classify picks it, as a tap on one of its children does.
     */
    private fun selectItem(position: Int) {
        // The row's own id goes through the same listener, so the type check and the popUp
        // branches apply here too.
        adapter.listener.onChildClick(classifyList[position].id)
    }

    /**
     * Hides the host's nav bar and sets dark status bar styling each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as MallActivity).hideNavBar()
        setStatusBarStyle(StatusBarStyle.DARK)
    }

    /**
     * The host's classify list is refreshed on every stop, as well as after each successful
     * create.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MallActivity).refreshClassifyList()
    }


}
