/*
 * The login screen on HPBaseActivity supplies activity_login as its layout and sets a white status
 * bar when init runs.
 */
package com.selreren.merchant.activity

import android.graphics.Color
import android.os.Bundle
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.selreren.merchant.R
import com.selreren.merchant.databinding.ActivityLoginBinding

/**
 * 登录界面
 */
class LoginActivity : HPBaseActivity<ActivityLoginBinding>() {

    /**
     * The status bar is set to opaque white, while the screen content comes from the layout id
     * below.
     */
    override fun init(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.parseColor("#ffffff"))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
