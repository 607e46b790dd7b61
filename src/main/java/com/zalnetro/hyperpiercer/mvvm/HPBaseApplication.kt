/*
 * Base Application that, in onCreate, publishes itself and its application context through
 * companion properties, installs AppHelper, then calls the subclass's init(). Subclasses may also
 * supply a network intercept hook, which defaults to null, and set a screen orientation value,
 * which defaults to 1.
 */
package com.zalnetro.hyperpiercer.mvvm

import android.app.Application
import android.content.Context
import unnamed.AppHelper

/**
 * Description: 基础Application类，用于APP中MVVM初始化
 *
 */
abstract class HPBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        AppHelper.install(this)
        // Called last, so subclass init() can already read instance and context.
        init()
    }

    /**
     * 网络拦截事件，子类可自行实现
     */
    open fun initNetInterceptEvent(): HPNetInterceptInterface? {
        return null
    }

    /**
     * 子类在此完成初始化
     */
    abstract fun init()

    fun requireAppContext(): Context = applicationContext

    /**
     * 屏幕朝向
     */
    internal var screenOrientation = 1

    /**
     * 设置屏幕朝向。
     */
    fun setScreenOrientation(orientation: Int) {
        screenOrientation = orientation
    }

    companion object {
        var instance: HPBaseApplication? = null
            private set

        @JvmStatic
        lateinit var context: Context
            private set
    }
}
