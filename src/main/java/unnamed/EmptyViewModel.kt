package unnamed

import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseViewModel

/**
 * View model of the screens that keep no data of their own in a view model.
 */
class EmptyViewModel : HPBaseViewModel<EmptyDataSource>(EmptyDataSource())
