/*
 * Ties an HPBaseActivity's lifecycle to ActivityManager.instance: the activity is added on
 * ON_CREATE and removed on ON_DESTROY, and ON_PAUSE is forwarded to the activity's own
 * handlePause.
 */
package com.zalnetro.hyperpiercer.mvvm.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import unnamed.ActivityManager
import unnamed.Logger2

/**
 * 描述： Activity生命周期观察者
 */
class ActivityEventLifecycleObserver(val target: HPBaseActivity<*>) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun doOnCreate() {
        Logger2.log("doOnCreate  ActivityEventLifecycleObserver")
        ActivityManager.instance.addActivity(target)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun doOnStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun doOnResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun doOnPause() {
        // The activity passes itself here, while the fragment observer passes its host activity to
        // the same method.
        target.handlePause(target);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun doOnDestroy() {
        ActivityManager.instance.removeActivity(target)
    }
}
