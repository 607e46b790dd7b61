/*
 * Loads a supplier's cart products with a suspending request and fills that supplier's row from
 * the result. Errors are logged and, when showError is set, shown in a red snackbar with the
 * message and code. A null response becomes an empty list, so the adapter shows its empty state at
 * position; otherwise only the first product is bound.
 */
package unnamed

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.cart.CartProduct
import retrofit2.Call

class CartRequestNetCoroutine(
    private val netGo: NetGo,
    private val call: Call<RootData<ArrayList<CartProduct>>>,
    private val showError: Boolean,
    private val adapter: CartItemMulitSupplierAdapter,
    private val itemAdapter: CartItemAdapter,
    private val holder: SupplierViewHolder,
    private val position: Int
) {

    suspend fun run() {
        Logger2.d("线程测试 1444 " + "lifecycle  进入")
        val netStick = netGo.netStick
        // A null result (an error) reaches the empty-list fallback below.
        val response = netStick.request(call) { code: Int, msg: String ->
            Logger2.d("线程测试 91" + "lifecycle  错误")
            Logger2.d("TopSnackBar netGo  rootView=" + netGo.rootView)
            // Without a root view the snackbar cannot be shown, so the error is only logged.
            if (showError && netGo.rootView != null) {
                SnackBarHelper.getInstance().show(netGo.rootView!!, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
            }
        }
        Logger2.d("线程测试 5 " + "lifecycle  出来")
        // No response: fall back to an empty list
        val prods = response ?: run {
            Logger2.d("线程测试 8 " + Thread.currentThread())
            ArrayList<CartProduct>()
        }
        if(!prods.isEmpty()){ //加载数据后第一个填充到页面
            adapter.bindFirstProduct(itemAdapter, holder, prods.get(0))
        }else{ //加载数据后 无数据需要显示
            adapter.showEmptyState(position)
        }
    }
}
