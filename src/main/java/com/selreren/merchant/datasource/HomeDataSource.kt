package com.selreren.merchant.datasource

import com.zalnetro.hyperpiercer.mvvm.HPBaseDataSource
import unnamed.ApiHelper

/**
 * Data source of the home screen: the number of unread messages.
 */
class HomeDataSource : HPBaseDataSource() {

    fun getUnreadCount(success: (Int?) -> Unit) {
        launchOnlyResult<Int>({ ApiHelper.api.getUnReadCount() }, { success(it) }, { _, _ -> })
    }
}
