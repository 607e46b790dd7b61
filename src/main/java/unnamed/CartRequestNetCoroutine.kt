package unnamed

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.cart.CartProduct
import retrofit2.Call

class CartRequestNetCoroutine(
    private val netGo: NetGo,
    private val call: Call<*>,
    private val showError: Boolean,
    private val adapter: CartItemMulitSupplierAdapter,
    private val itemAdapter: CartItemAdapter,
    private val holder: SupplierViewHolder,
    private val position: Int
) {

    suspend fun run() {
        NetLogUtils.d("线程测试 1444 " + "lifecycle  进入")
        val netStick = netGo.netStick
        // The cast lets a null result reach the empty-list fallback below; a non-ArrayList result
        // throws ClassCastException.
        val response = netStick.requestNet(call) { code: Int, msg: String ->
            NetLogUtils.d("线程测试 91" + "lifecycle  错误")
            NetLogUtils.d("TopSnackBar netGo  rootView=" + netGo.rootView)
            // The error toast is skipped when showError is false or no root view is set.
            if (showError && netGo.rootView != null) {
                EasyToast.instance.showTextTop(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        } as ArrayList<CartProduct>?
        NetLogUtils.d("线程测试 5 " + "lifecycle  出来")
        // No response: fall back to an empty list
        val prods = response ?: run {
            NetLogUtils.d("线程测试 8 " + Thread.currentThread())
            ArrayList<CartProduct>()
        }
        // Only the first product is bound here; a null or empty result shows the empty state for
        // position.
        if(!prods.isEmpty()){ //加载数据后第一个填充到页面
            adapter.bindFirstProduct(itemAdapter, holder, prods.get(0))
        }else{ //加载数据后 无数据需要显示
            adapter.showEmptyState(position)
        }
    }
}
