/*
 * Shows a list of requested permissions and runs the request flow until all are granted or the
 * user gives up. A caller goes through the companion start, which passes the list in the Intent
 * extra and keeps the result callback in a static field for this activity to use later. The main
 * button either calls ActivityCompat.requestPermissions or opens the app's system settings page.
 * Both return paths lead back into checkPermissions, which re-reads every item's state. It reports
 * onGranted and finishes when all pass, or else switches the button between request mode and
 * settings mode.
 */
package com.zalnetro.hyperpiercer.widgets.permission

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpActivityPermissionBinding
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import java.util.ArrayList
import unnamed.ActivityTracker
import unnamed.PermissionChecker
import unnamed.PermissionResult
import unnamed.PermissionState
import unnamed.ViewUtils

/**
 * 权限对话框
 */
class PermissionActivity : HPBaseActivity<HpActivityPermissionBinding>() {
    /**
     * Replaced in init with the list from the Intent extra, and only then handed to the adapter,
     * so init must set it before setPermissionRecycleview runs.
     */
    private var permissionList = arrayListOf<PermissionItemBean>()
    /**
     * Becomes true once checkPermissions sees any NEVER_AGAIN item, and chooses which branch the
     * main button takes.
     */
    private var openSetting = false
    /**
     * Set only on the all-pass path, so finish reports onDenied on every other exit, including the
     * close button.
     */
    private var granted = false
    private lateinit var adapter: PermissionListAdapter

    companion object {
        // 申请权限跳转请求
        const val SETTINGS_REQUEST_CODE = 11112
        // 主动申请权限请求
        const val PERMISSION_REQUEST_CODE = 11111
        /**
         * A single static slot shared by all instances, so a second start before the first screen
         * closes replaces the earlier callback.
         */
        private lateinit var permissionResult: PermissionResult

        fun start(activity: Activity, permissionList: ArrayList<PermissionItemBean>, permissionResult: PermissionResult) {
            val intent = Intent(activity, PermissionActivity::class.java).apply {
                putExtra("data", permissionList)
            }
            // The callback is stored before the activity launches because init and the result
            // handlers read it from here, not from the Intent.
            this.permissionResult = permissionResult
            activity.startActivity(intent)
        }
    }

    private fun initListener() {
        ViewUtils.setClickEffect(binding.openPermission)
        ViewUtils.setClickEffect(binding.close)
        binding.openPermission.setOnClickListener {
            ActivityTracker.instance.track(this)
            if (openSetting) {
                jumpToSystemSetting()
            } else {
                start()
            }
        }
        binding.close.setOnClickListener {
            ActivityTracker.instance.track(this)
            finish()
        }
    }

    /**
     * 已请求权限的状态监测
     */
    private fun checkPermissions() {
        // isAllPass starts true and is cleared by any DENIED or NEVER_AGAIN item. For example,
        // [GRANTED, DENIED] gives request mode, [DENIED, NEVER_AGAIN] gives settings mode, and an
        // empty list passes at once.
        var isAllPass = true
        var isSetting = false
        permissionList.forEach { ts ->
            ts.status = PermissionChecker.checkPermission(this, ts)
            if (ts.status == PermissionState.NEVER_AGAIN) {
                isSetting = true
                isAllPass = false
            }
            if (ts.status == PermissionState.DENIED) {
                isAllPass = false
            }
        }
        if (isAllPass) {
            permissionResult.onGranted()
            // Set before finish so the override does not also send onDenied.
            granted = true
            finish()
            return
        }
        // 没有全部通过
        binding.smoothSlideView.showEmpty()
        if (isSetting) {
            // 某个权限普通权限已经出现过不再显示，就引导去设置页
            binding.openPermission.text = getString(R.string.hp_open_setting)
            // Fills the settings hint with the app label from getApplicationName.
            binding.hpTips2.text = String.format(getString(R.string.hp_opensetting_tips), getApplicationName())
            openSetting = true
            return
        }
        binding.openPermission.text = getString(R.string.hp_to_open_permission)
        binding.hpTips2.text = getString(R.string.hp_need_permission_tip)
        openSetting = false
    }

    /**
     * 获取应用名称
     */
    private fun getApplicationName(): CharSequence {
        val packageManager: PackageManager = this.packageManager
        val applicationInfo: ApplicationInfo = this.applicationInfo
        return packageManager.getApplicationLabel(applicationInfo)
    }

    /**
     * Opens this package's app details page; its result comes back under SETTINGS_REQUEST_CODE,
     * and onActivityResult then rechecks whatever resultCode the page returned.
     */
    private fun jumpToSystemSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, SETTINGS_REQUEST_CODE)
    }

    private fun setPermissionRecycleview() {
        adapter = PermissionListAdapter(permissionList)
        binding.smoothSlideView.run {
            initLinearAdapter(adapter)
        }
    }

    /**
     * Requests every listed permission in list order in a single system call, including ones
     * already granted.
     */
    private fun start() {
        val permissions = ArrayList<String>()
        permissionList.forEach {
            permissions.add(it.permission)
        }
        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
    }

    override fun getLayoutId(): Int {
        return R.layout.hp_activity_permission
    }

    override fun finish() {
        super.finish()
        if (!granted) {
            permissionResult.onDenied()
        }
        // Exit animation only: 0 means no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.anim_from_0_100_y_300_translate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this class's own request code triggers a recheck of the list.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            checkPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            checkPermissions()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setStatusBarColor(Color.WHITE)
        // The cast is unchecked, and a missing extra throws here because of the non-null
        // assertion.
        permissionList = intent?.getSerializableExtra("data")!! as ArrayList<PermissionItemBean>
        setPermissionRecycleview()
        initListener()
    }
}
