/*
 * Application class that sets up crash capture, the Bugly crash reporter and the API service at
 * startup. It also gives the network layer an ApiErrorHandler for intercepted responses.
 */
package com.selreren.merchant.base

import com.zalnetro.hyperpiercer.mvvm.HPBaseApplication
import com.zalnetro.hyperpiercer.mvvm.HPNetInterceptInterface
import com.tencent.bugly.crashreport.CrashReport
import unnamed.ApiErrorHandler
import unnamed.ApiHelper
import unnamed.CrashHandler

class BaseApp : HPBaseApplication() {
    override fun init() {
        //初始化异常捕获
        CrashHandler.init(requireAppContext())

        //初始化bugly第三方
        CrashReport.initCrashReport(requireAppContext(), "YOUR_BUGLY_APP_ID", false)

        //初始化ApiService
        ApiHelper.initService(this)
    }

    override fun initNetInterceptEvent(): HPNetInterceptInterface? = ApiErrorHandler()
}
