/*
 * Shows a supplier's categories in a three-column grid and loads them from the network once the
 * view is bound. onBindingView calls setupViews, which builds CategoryAdapter around the shared
 * supplierList, attaches it to smoothSlideView and then calls requestData. requestData launches a
 * main-thread coroutine tied to netGo's job and lifecycle and awaits getSupplierClass. It hands
 * the returned list, or an empty one when the result is null, to onLoaded, which refills
 * supplierList and SupplierStore.selectedSuppliers, resets each item's child nodes and collapses
 * it, then refreshes the adapter. supplierId and supplierName are read from the arguments that
 * newInstance sets.
 */
package unnamed

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.supplier.SupplierFirst
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import kotlin.reflect.KClass

public class CategorySelectFragment(): HPBaseFragment<FragmentCategorySelectBinding, EmptyDataSource, EmptyViewModel>() {


  /**
   * Assigned in setupViews before requestData runs, since onLoaded calls adapter.setList.
   */
  private lateinit var adapter: CategoryAdapter
  /**
   * The same list instance is given to the adapter at setup; onLoaded changes it in place and then
   * passes it to setList again.
   */
  private var supplierList: ArrayList<SupplierFirst> = arrayListOf()
  /**
   * requireArguments throws IllegalStateException when the fragment has no arguments bundle, and a
   * missing key reads as "".
   */
  val supplierId: String get() = requireArguments().getString("supplierId", "")
  val supplierName: String get() = requireArguments().getString("supplierName", "")
  private fun setupViews() {

    adapter = CategoryAdapter(supplierId, supplierName).apply {
      setList(supplierList)
    }

    // Three columns, with the head and footer views hidden.
    binding.smoothSlideView.initGridAdapter(3, adapter)
      .setHeadAppearance(false)
      .setFooterAppearance(false)
    requestData()

  }

  private fun requestData() {
    val go = netGo
    // supplierId is an empty string unless newInstance was given one.
    val call: Call<RootData<ArrayList<SupplierFirst>>> = ApiHelper.api.getSupplierClass(supplierId)
    // show the error message in a snackbar when the request fails
    val showErrorToast = true
    // Adding go.job to the context makes the coroutine a child of that job, so cancelling the job
    // also cancels the pending request.
    val launchContext = Dispatchers.Main + go.job
    // With a null lifecycle nothing is launched, and the grid keeps its empty list.
    go.lifecycle?.coroutineScope?.launch(launchContext) {
      Logger2.log("线程测试 1444 " + "lifecycle  进入")
      // request suspends until the call finishes, and the lambda receives the failure's code and
      // message.
      val result = go.netStick.request(call) { code: Int, msg: String ->
        Logger2.log("线程测试 91" + "lifecycle  错误")
        Logger2.log("TopSnackBar netGo  rootView=" + go.rootView)
        // The error is shown only when a root view is present to anchor the snackbar.
        if (showErrorToast && go.rootView != null) {
          SnackBarHelper.getInstance().show(go.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
        }
      }
      Logger2.log("线程测试 5 " + "lifecycle  出来")

      // Replaces supplierList, and SupplierStore.selectedSuppliers is fully replaced too.
      val onLoaded: (ArrayList<SupplierFirst>) -> Unit = { list ->
        supplierList.clear()
        supplierList.addAll(list)
        SupplierStore.selectedSuppliers.clear()
        SupplierStore.selectedSuppliers.addAll(list)

        supplierList.forEach { child ->
        child.childNode.clear()
        // childNode is rebuilt from children on each load, so the expandable rows match the latest
        // response.
        child.childNode.addAll(child.children)

          child.isExpanded = false
        }

        adapter.setList(supplierList)
      }

      // For a null result, an empty ArrayList is built reflectively through its no-argument
      // constructor.
      if (result == null) {
        // no data returned: fall back to a default instance of the result type
        try {
          Logger2.log("线程测试 8 " + Thread.currentThread())
          val list = Class.forName(ArrayList::class.qualifiedName).getConstructor().newInstance() as ArrayList<SupplierFirst>
          onLoaded(list)
        } catch (e: Exception) {
          val type: KClass<*> = ArrayList::class
          val list = when (type) {
            Byte::class -> 0 as ArrayList<SupplierFirst>
            Short::class -> 0 as ArrayList<SupplierFirst>
            String::class -> "" as ArrayList<SupplierFirst>
            Int::class -> 0 as ArrayList<SupplierFirst>
            Long::class -> 0L as ArrayList<SupplierFirst>
            Float::class -> 0f as ArrayList<SupplierFirst>
            Double::class -> 0.0 as ArrayList<SupplierFirst>
            Boolean::class -> false as ArrayList<SupplierFirst>
            Char::class -> 'A' as ArrayList<SupplierFirst>
            else -> "ok" as ArrayList<SupplierFirst>
          }
          onLoaded(list)
        }
      } else {
        onLoaded(result)
      }
    }
  }

  override fun onBindingView() {
    setupViews()
  }

  override fun initViewModel(): EmptyViewModel {
    return EmptyViewModel()
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_category_select
  }

  public companion object {
    /**
     * Both go into the arguments, so a fragment that the system recreates still has them.
     */
    fun newInstance(supplierId: String, supplierName: String): CategorySelectFragment =
    CategorySelectFragment().apply {
      // These keys must match the ones read by the supplierId and supplierName getters.
      arguments = bundleOf("supplierId" to supplierId, "supplierName" to supplierName)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
