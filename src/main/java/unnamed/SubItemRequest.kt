/*
 * Sends a cart decrease request through netGo.netStick and, on success, lowers the item's count by
 * min and refreshes the row. Errors clear the sub button's loading state on itemViewBinding and
 * may show a snackbar. Success clears it on binding, writes the new count and calls onDecrease on
 * the adapter's count callback.
 */
package unnamed

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.ItemsBean
import retrofit2.Call

internal suspend fun CartItemAdapter.subItemRequest(netGo: NetGo, call: Call<RootData<Int>>,
                                                    showSnackbar: Boolean, itemViewBinding: CartItemBinding, adapter: CartItemAdapter, binding: CartItemBinding, item: ItemsBean, count: Int, min: Int) {
    Logger2.log("线程测试 1444 " + "lifecycle  进入")
    var failed = false
    val cartCount = netGo.netStick.request(call) {
        code, msg ->
        Logger2.log("线程测试 91" + "lifecycle  错误")
        // Set inside the error callback and read after request returns, so a reported error skips
        // the success path below.
        failed = true
        itemViewBinding.sub.removeLoadingState()
        Logger2.log("TopSnackBar netGo  rootView=" + netGo.rootView)
        if (showSnackbar && netGo.rootView != null)
            SnackBarHelper.getInstance().show(netGo.rootView!!, msg + "(code=" + code + ')', Color.parseColor("#dc143c"), 0)
    }
    Logger2.log("线程测试 5 " + "lifecycle  出来")
    // A failed request leaves the count as it was.
    if (failed) return
    // The Int argument is ignored. The new value comes from the count passed in, so count 5 and
    // min 2 give item.count 3.
    val onSuccess = { _: Int ->
        binding.sub.removeLoadingState()
        item.count = count - min
        binding.number.text = item.count.toString()
        adapter.getCountCallback().onDecrease()
    }
    if (cartCount == null) {
        // No result: fall back to a new instance or a default value
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            onSuccess(Class.forName(Int::class.qualifiedName).getConstructor().newInstance() as Int)
        } catch (e: Exception) {
            onSuccess(0)
        }
    } else {
        onSuccess(cartCount as Int)
    }
}
