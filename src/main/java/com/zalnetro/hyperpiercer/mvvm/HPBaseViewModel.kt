package com.zalnetro.hyperpiercer.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * View model over one data source: the data source's requests run in this view model's scope,
 * and their callbacks reach the screen only while the screen is started.
 */
abstract class HPBaseViewModel<DS : HPBaseDataSource>(val dataSource: DS) : ViewModel() {

    init {
        dataSource.setCoroutineScope(viewModelScope)
    }

    /**
     * Ties the data source to the screen's lifecycle: its lifecycle hooks follow it, and results
     * are dropped while the screen is below STARTED.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        dataSource.setLifecycleOwner(owner)
        owner.lifecycle.addObserver(dataSource)
    }

    override fun onCleared() {
        super.onCleared()
        dataSource.viewmodelCleared()
    }
}
