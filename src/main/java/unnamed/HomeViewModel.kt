package unnamed

import com.selreren.merchant.datasource.HomeDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseViewModel

/**
 * View model of the home screen: asks for the unread message count and hands it to [onCount].
 */
class HomeViewModel : HPBaseViewModel<HomeDataSource>(HomeDataSource()) {

    fun observe(onCount: (Int?) -> Unit) {
        dataSource.getUnreadCount(onCount)
    }
}
