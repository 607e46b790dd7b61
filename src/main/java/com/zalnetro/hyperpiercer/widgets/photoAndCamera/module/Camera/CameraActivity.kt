/*
 * Takes one photo through a system camera app and returns its path, optionally after cropping.
 * start passes a Config in the Intent extra and keeps the callback in a static field. init reads
 * the config, builds the CropHelper, then asks for storage and camera permissions; a grant opens
 * the camera and a denial finishes. The image goes to a timestamped file shared through
 * FileProvider, and onActivityResult sends it either to the crop step or straight to the callback.
 * Cancelling or denying finishes the screen without calling the callback.
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.Camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpActivityCameraBinding
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.zalnetro.hyperpiercer.utils.PermissionHelper
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.helper.CropHelper
import java.io.File
import unnamed.Logger2
import unnamed.PhotoFileUtils
import unnamed.StringListCallback

/**
 * 调用相机生成拍照图片， 拍照完成并关闭相机界面，图片有属性参数config控制是否进行图片裁剪
 */
class CameraActivity : HPBaseActivity<HpActivityCameraBinding>() {
    private lateinit var config: Config
    private val REQUEST_CAMERA = 5
    /**
     * Assigned only in openCamera, and read when the REQUEST_CAMERA result arrives.
     */
    private lateinit var tempPhotoFile: File
    /**
     * Built from config, so initHelper must run after config is read in init.
     */
    lateinit var cropHelper: CropHelper
    private fun initHelper() {
        cropHelper = CropHelper(
            activity = this,
            config = config
        )
    }

    companion object {
        /**
         * Static and shared, so the latest start call decides which callback receives the path.
         */
        private lateinit var resultCallback: StringListCallback

        fun start(activity: Activity, config: Config, resultCallback: StringListCallback) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra("config", config)
            CameraActivity.resultCallback = resultCallback
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hp_activity_camera
    }


    private fun checkPermissions() {
        PermissionHelper.instance.with(this).request(
                permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA),
                onGranted = {
                    openCamera()
                },
                onDenied = {
                    finish()
                }
            )
    }

    /**
     * 启动系统相机拍照，照片输出到临时文件
     */
    private fun openCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (captureIntent.resolveActivity(packageManager) != null) {
            // 创建临时文件
            tempPhotoFile = File(PhotoFileUtils.getImageDir(this).toString() + "/" + System.currentTimeMillis() + ".jpg")
            Logger2.log(tempPhotoFile.absolutePath)
            PhotoFileUtils.createParentDirs(tempPhotoFile)
            // FileProvider.getUriForFile throws if no provider with this exact authority is
            // declared for the app.
            val photoUri = FileProvider.getUriForFile(
                this, PhotoFileUtils.getAuthority(this) +
                        ".image_provider", tempPhotoFile)
            // Read and write access is granted to every camera app that can handle the intent, so
            // whichever one the user picks can write to the content URI.
            val resInfoList = packageManager.queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // With EXTRA_OUTPUT the camera writes the full image into the file, which is why the
            // result paths below come from tempPhotoFile and not from the returned Intent.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(captureIntent, REQUEST_CAMERA)
        } else {
            showToast( getString(R.string.hp_open_camera_failure))
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_from_0_100_y_300_translate)
    }


    /**
     * A successful crop returns the cropped path. A successful capture either starts a crop,
     * leaving the screen open for the crop result, or returns the photo path. A cancelled capture
     * deletes the file, and any other result, including a cancelled crop, simply finishes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 19193 为裁剪结果的请求码
        if (requestCode == 19193 && resultCode == RESULT_OK) {
            resultCallback.onResult(arrayListOf(cropHelper.getCroppedPath()))
            finish()
        } else if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK) {
                if (config.needCrop) {
                    cropHelper.crop(tempPhotoFile.absolutePath)
                } else {
                    resultCallback.onResult(arrayListOf(tempPhotoFile.path))
                    finish()
                }
            } else {
                // Removes the file left behind when the capture is cancelled.
                if (tempPhotoFile.exists()) {
                    tempPhotoFile.delete()
                }
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the color is applied again each time the screen returns to the front,
        // for example after the camera app closes.
        setStatusBarColor(Color.parseColor("#424242"))
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must come before initHelper, which reads config.
        config  = intent.getSerializableExtra("config") as Config
        initHelper()
        checkPermissions()
    }

}
