/*
 * Checks each requested permission against the activity. When none is missing it calls onGranted
 * at once; otherwise it starts PermissionActivity with only the missing ones and wraps the two
 * callbacks in a PermissionResult. with() has to come before request(), since request() reads the
 * lateinit activity first.
 */
package com.zalnetro.hyperpiercer.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zalnetro.hyperpiercer.widgets.permission.PermissionActivity
import com.zalnetro.hyperpiercer.widgets.permission.PermissionItemBean
import unnamed.PermissionResult

/**
 * Asks for runtime permissions: granted ones go straight to onGranted, otherwise the permission
 * screen lists the missing ones and ends with onGranted or onDenied.
 */
class PermissionHelper private constructor() {
    private lateinit var activity: Activity

    companion object {
        /**
         * This is a getter, not a stored value: each read makes a new helper, so with() and
         * request() belong in one chain.
         */
        val instance: PermissionHelper
            get() = PermissionHelper()
    }

    fun with(activity: Activity): PermissionHelper {
        this.activity = activity
        return this
    }

    fun request(permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val granted = onGranted
        val denied = onDenied
        PermissionActivity.start(activity, ArrayList(missing.map { PermissionItemBean(it) }), object : PermissionResult {
            override fun onGranted() = granted()
            override fun onDenied() = denied()
        })
    }
}
