/*
 * Forwards the company data screen's three server calls (update the data, register with it, fetch
 * the current shopper data) to the ChangeShopperDetailDataSource built with this view model.
 * Results come back through the success and error callbacks, and an error carries an Int code and
 * a message.
 */
package unnamed

import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.bean.user.UpdateUserInfoBean
import com.selreren.merchant.datasource.ChangeShopperDetailDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseViewModel

/**
 * View model of the company data screen (ChangeCustomInfoFragment): edit the data, or register
 * a new account with it.
 */
class ChangeShopperDetailModel : HPBaseViewModel<ChangeShopperDetailDataSource>(ChangeShopperDetailDataSource()) {
    /**
     * The success callback gets Any?, so an update hands the caller no typed result.
     */
    fun updateInfo(bean: UpdateUserInfoBean, success: (Any?) -> Unit, error: (code: Int, msg: String) -> Unit) =
        dataSource.updateInfo(bean, success, error)

    fun register(bean: UpdateUserInfoBean, success: (LoginBean?) -> Unit, error: (code: Int, msg: String) -> Unit) =
        dataSource.register(bean, success, error)

    fun fetchShopperInfo(success: (ShopperInfoBean?) -> Unit, error: (code: Int, msg: String) -> Unit) =
        dataSource.fetchShopperInfo(success, error)
}
