/*
 * Forwards the order confirmation's three lookups to the ConfirmDataSource created with the view
 * model: a supplier's cart products, that supplier's pay days, and the address list. Each result
 * goes to onSuccess, and each failure goes to onError with an Int and a String.
 */
package unnamed

import com.selreren.merchant.bean.address.SelectedAddress
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.order.PayDay
import com.selreren.merchant.datasource.ConfirmDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseViewModel

/**
 * View model of the order confirmation (ConfirmFragment).
 */
class ConfirmViewModel : HPBaseViewModel<ConfirmDataSource>(ConfirmDataSource()) {

    fun getCartList(supplierId: String, onSuccess: (ArrayList<CartProduct>?) -> Unit, onError: (Int, String) -> Unit) {
        dataSource.getCartList(supplierId, onSuccess, onError)
    }

    fun getPayDays(supplierId: String, onSuccess: (PayDay?) -> Unit, onError: (Int, String) -> Unit) {
        dataSource.getPayDays(supplierId, onSuccess, onError)
    }

    fun getAddressList(onSuccess: (ArrayList<SelectedAddress>?) -> Unit, onError: (Int, String) -> Unit) {
        dataSource.getAddressList(onSuccess, onError)
    }
}
