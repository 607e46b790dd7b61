/*
 * The splash screen reads the stored token and records in SupplierStore.allChecked whether it is
 * non-empty. It then waits for the animation view to finish. When the animation ends, openActivity
 * opens MallActivity or LoginActivity and closes the splash screen. For MallActivity it forwards
 * an orderId parsed from the launching intent's "content" extra.
 */
package com.selreren.merchant.activity

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.selreren.merchant.R
import com.selreren.merchant.databinding.ActivityStartBinding
import unnamed.AnimatorHelper
import unnamed.Logger2
import unnamed.SpHelper
import unnamed.PushParser
import unnamed.SupplierStore

/**
 * 起始界面
 */
class StartActivity : HPBaseActivity<ActivityStartBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.parseColor("#38c172"))

        // A missing token defaults to the empty string, so a fresh install counts as logged out.
        val token = SpHelper.get("token", "") as String
        SupplierStore.allChecked = token.isNotEmpty()


        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            // Navigation only happens here, once the animation has ended.
            override fun onAnimationEnd(animation: Animator?) {
                openActivity()
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                // As the main animation starts, textView18 fades from alpha 0 to 1, with a
                // duration argument of 2000.
                AnimatorHelper.customValueAnim(0f, 1f, { value ->
                    binding.textView18.alpha = value
                }, 2000)
            }
        });

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    private fun openActivity() {
        // allChecked was set in init from the token: true leads to MallActivity and false to
        // LoginActivity.
        if (SupplierStore.allChecked) {
            val intent = Intent(this, MallActivity::class.java)

            // this.intent is the intent that launched the splash screen, not the local intent
            // being built.
            val content = this.intent.extras?.getString("content")
            Logger2.log("contentcontent=$content")
            if (content != null) {
                // A null parse result leaves orderId unset, and MallActivity still starts.
                val params = PushParser.parse(content)?.params

                if (params != null) intent.putExtra("orderId", params.orderId)
            }

            startActivity(intent)
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Finishing removes the splash screen, so Back from the next screen does not return to it.
        finish()
    }
}
