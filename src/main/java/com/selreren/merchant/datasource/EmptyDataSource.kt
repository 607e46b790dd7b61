package com.selreren.merchant.datasource

import com.zalnetro.hyperpiercer.mvvm.HPBaseDataSource

/**
 * Data source of the screens that make their requests themselves.
 */
class EmptyDataSource : HPBaseDataSource()
