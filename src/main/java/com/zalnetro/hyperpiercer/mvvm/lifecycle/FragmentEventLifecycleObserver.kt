/*
 * Forwards an HPBaseFragment's resume and pause to its handleResume and handlePause, and on
 * ON_DESTROY clears its view reference and drops its entry from the host's fragmentRecords. Pause
 * and destroy call requireActivity, so they throw once the fragment is detached, and destroy also
 * needs the host to be an HPBaseActivity.
 */
package com.zalnetro.hyperpiercer.mvvm.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.Logger2

/**
 * 描述： Fragment生命周期观察者
 */
class FragmentEventLifecycleObserver(val target: HPBaseFragment<*,*,*>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun doOnCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun doOnStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun doOnResume() {
        target.handleResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun doOnPause() {
        target.handlePause(target.requireActivity())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun doOnDestroy() {
        Logger2.log("FragmentLifecycle 当前对象是=" + target + ", onDestroy")
        target.viewReference?.clear()
        target.viewReference = null
        // 从所属Activity的记录中移除当前Fragment
        for(fr in (target.requireActivity() as HPBaseActivity<*> ).fragmentRecords.toList()) {
            // The loop walks a toList copy, so removing from fragmentRecords inside it is allowed,
            // and it stops after the first record holding this fragment.
            if(fr.fragment == target) {
                Logger2.log("FragmentLifecycle 销毁=" + fr.fragment + ", onDestroy")
                (target.requireActivity() as HPBaseActivity<*> ).fragmentRecords.remove(fr)
                break
            }
        }

    }
}
