package com.zalnetro.hyperpiercer.mvvm.datasource_interface

import androidx.lifecycle.LifecycleObserver

/**
 * Lifecycle hooks of a data source: it observes the lifecycle of the screen that uses it, and
 * each hook does nothing unless a data source overrides it.
 */
interface DataSourceInterface : LifecycleObserver {
    fun doOnCreate() {}

    fun doOnStart() {}

    fun doOnResume() {}

    fun doOnPause() {}

    fun doOnDestroy() {}
}
