/*
 * Sends a cart increase request through netGo.netStick and, on success, raises the item's count by
 * min and refreshes the row. Errors clear the add button's loading state on itemViewBinding and
 * may show a snackbar. Success clears it on binding, writes the new count and calls onIncrease on
 * the adapter's count callback.
 */
package unnamed

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.ItemsBean
import retrofit2.Call

internal suspend fun CartItemAdapter.increaseItemRequest(netGo: NetGo, call: Call<RootData<Any>>,
                                                         showSnackbar: Boolean, itemViewBinding: CartItemBinding, adapter: CartItemAdapter, binding: CartItemBinding, item: ItemsBean, count: Int, min: Int) {
    Logger2.log("线程测试 1444 " + "lifecycle  进入")
    var failed = false
    val cartCount = netGo.netStick.request(call) {
        code, msg ->
        Logger2.log("线程测试 91" + "lifecycle  错误")
        // Set inside the error callback and read after request returns, so a reported error skips
        // the success path below.
        failed = true
        itemViewBinding.add.removeLoadingState()
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
        if (showSnackbar && netGo.rootView != null)
            SnackBarHelper.getInstance().show(netGo.rootView!!, msg + "(code=" + code + ')', Color.parseColor("#dc143c"), 0)
    }
    Logger2.log("线程测试 5 " + "lifecycle  出来")
    // A failed request leaves the count as it was.
    if (failed) return
    // The argument is ignored, and only the side effects matter. The new value comes from the
    // count passed in, so count 3 and min 1 give item.count 4.
    val onSuccess = { _: Any ->
        binding.add.removeLoadingState()
        item.count = count + min
        binding.number.text = item.count.toString()
        adapter.getCountCallback().onIncrease()
    }
    if (cartCount == null) {
        // No result: fall back to a new instance or a default value
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            onSuccess(Class.forName(Any::class.qualifiedName).getConstructor().newInstance() as Any)
        } catch (e: Exception) {
            onSuccess("ok")
        }
    } else {
        onSuccess(cartCount)
    }
}
