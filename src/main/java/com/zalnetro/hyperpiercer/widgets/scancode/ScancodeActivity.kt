/*
 * Runs a one-shot barcode scanner screen built on the HMS Scan Kit RemoteView, reading its barcode
 * type and gallery option from a ScancodeData extra. init applies those options and asks for the
 * camera permission; initHMS then builds a full-screen RemoteView, places it in the container and
 * wires the callbacks in setListener. A decode from the camera or from a picked photo goes to
 * onScanSuccess, which stops the camera, dims it and animates the location marker. The value is
 * then handed to the static callback and the screen closes. The lifecycle overrides forward to
 * remoteView only once it has been built.
 */
package com.zalnetro.hyperpiercer.widgets.scancode

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpActivityScancodeBinding
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AnimatorHelper
import unnamed.BarcodeType
import unnamed.ClickFeedback
import unnamed.PhotoPickerLauncher2
import unnamed.ScancodeData
import unnamed.StringListCallback
import unnamed.StringListener
import unnamed.ViewUtils
import unnamed.dp2px

class ScancodeActivity : HPBaseActivity<HpActivityScancodeBinding>() {
    /**
     * Stays null until initHMS runs, so lifecycle calls made before the scanner is built are
     * skipped by the safe calls.
     */
    private var remoteView: RemoteView? = null
    /**
     * Overwritten from the intent extra in init and read by createRemoteView to pick the formats
     * to scan for.
     */
    var format: BarcodeType = BarcodeType.ALL
    private var galleryEnable: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.hp_activity_scancode
    }

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        // Sets the exit transition: 0 gives the revealed screen no enter animation, while this
        // screen slides out with the given animation.
        overridePendingTransition(0, R.anim.anim_from_0_100_y_300_translate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the scanner has not been built yet, this call does nothing; initHMS calls
        // onCreate(null) itself once the view exists.
        remoteView?.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onResume() {
        setStatusBarColor(Color.BLACK)
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun init(savedInstanceState: Bundle?) {
        val data = intent?.getSerializableExtra("data")
        // Smart-casts data for the lines below; it throws if the extra is missing or holds another
        // type.
        data as ScancodeData
        format = data.format
        galleryEnable = data.galleryEnable
        updateTopPhotoVisibility()
        ClickFeedback.getInstance().play(this)
        // One lambda builds the scanner and the other closes the screen, so no camera view is ever
        // created on the second path.
        requestPermissionsWithCallbacks(arrayOf(
            Manifest.permission.CAMERA
        ) , {
            initHMS()
        }, {
            finish()
        })
    }

    private fun updateTopPhotoVisibility() {
        if (galleryEnable) {
            binding.tophoto.visibility = View.VISIBLE
        } else {
            binding.tophoto.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Static, so it is shared by every instance and must be set before the screen opens; it
         * receives the decoded text just before finish.
         */
        var callback: StringListener? = null
    }

    private fun initHMS() {
        // The bounding box spans the whole display, for example 0,0 to 1080,2400, so the entire
        // preview area is scanned.
        val px = this.resources.displayMetrics.widthPixels
        val py = this.resources.displayMetrics.heightPixels
        val rect = Rect()
        rect.left = 0
        rect.right = px
        rect.top = 0
        rect.bottom = py
        val builder = RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(false)
        remoteView = createRemoteView(builder)
        // The view is created after the activity's own onCreate has run, so its create step is
        // called here with no saved state.
        remoteView?.onCreate(null)

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        binding.scanContainer.addView(remoteView, params)

        // 设置扫描结果显示回调
        setListener()
    }

    /**
     * The when is an expression over BarcodeType, so a new BarcodeType value needs its own branch
     * here before this compiles.
     */
    private fun createRemoteView(builder: RemoteView.Builder): RemoteView {
        // ALL covers only CODE128 and QR. UPC maps to CODE128, UPC-A and UPC-E.
        val remoteView = when(format) {
            BarcodeType.ALL -> {
                builder.setFormat(HmsScanBase.CODE128_SCAN_TYPE, HmsScanBase.QRCODE_SCAN_TYPE).build()
            }
            BarcodeType.QRCODE -> {
                builder.setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build()
            }
            BarcodeType.UPC -> {
                builder.setFormat(HmsScanBase.CODE128_SCAN_TYPE, HmsScanBase.UPCCODE_A_SCAN_TYPE, HmsScanBase.UPCCODE_E_SCAN_TYPE).build()
            }
        }
        return remoteView
    }

    private fun setListener() {
        remoteView?.apply {
            setOnResultCallback(object : OnResultCallback {
                override fun onResult(result: Array<HmsScan>) {
                    // Only the first decoded code is used.
                    onScanSuccess(result[0])
                }
            })
            setOnLightVisibleCallback(object : OnLightVisibleCallBack {
                override fun onVisibleChanged(visible: Boolean) {
                    // The torch button appears only while the SDK reports it as useful, for
                    // example in low light.
                    if (visible) { binding.light.visibility = View.VISIBLE }
                    else { binding.light.visibility = View.GONE }
                }
            })
        }

        ViewUtils.setClickEffect(binding.light)
        binding.light.setOnClickListener {
            ClickFeedback.getInstance().play(this)
            // The status is read before toggling: if the light is on, switchLight turns it off and
            // the closed icon is shown, and the reverse applies otherwise.
            if (remoteView!!.lightStatus) {
                remoteView?.switchLight()
                binding.light.setImageResource(R.drawable.ic_hp_scancode_light_close)
            } else {
                remoteView?.switchLight()
                binding.light.setImageResource(R.drawable.ic_hp_scancode_light_open)
            }
        }

        ViewUtils.setClickEffect(binding.close)
        binding.close.setOnClickListener {
            ClickFeedback.getInstance().play(this)
            finish()
        }

        ViewUtils.setClickEffect(binding.tophoto)
        binding.tophoto.setOnClickListener {
            ClickFeedback.getInstance().play(this)
            PhotoPickerLauncher2().pick(this, callback = object : StringListCallback{
                override fun onResult(uris: ArrayList<String>) {
                    // Only the first picked path is decoded, and the analyzer runs in photo mode
                    // for still images.
                    val result = BitmapFactory.decodeFile(uris[0])
                    val hmsScans = ScanUtil.decodeWithBitmap(
                        this@ScancodeActivity,
                        result,
                        HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    )
                    // On no result or empty text, the preview is resumed and a message is shown,
                    // and the screen stays open so the user can try again.
                    if (hmsScans == null || hmsScans.isEmpty() || hmsScans[0] == null || TextUtils.isEmpty(hmsScans[0].originalValue)) {
                        remoteView?.onResume()
                        ClickFeedback.getInstance().play(this@ScancodeActivity)
                        showMessage(getString(R.string.hp_not_check_qr_or_upc))
                        return
                    }
                    onScanSuccess(hmsScans[0])
                }
            })
        }
    }

    private fun onScanSuccess(hmsScan: HmsScan) {
        // Stopping the camera before the animation keeps a second result from arriving; the cast
        // lets a dimming foreground be drawn over the preview.
        remoteView?.onStop()
        val rl = remoteView as FrameLayout?
        rl?.foreground = ResourcesCompat.getDrawable(resources, R.drawable.hp_dim, theme)
        setScanSuccessAnimation(hmsScan)
    }

    private fun setScanSuccessAnimation(hmsScan: HmsScan) {
        lifecycle.coroutineScope.launch {
            ClickFeedback.getInstance().play(this@ScancodeActivity)
            binding.location.visibility = View.VISIBLE
            binding.tophoto.visibility = View.GONE
            binding.scancodeLine.visibility = View.GONE
            // 将定位点移动到识别到的码的中心
            binding.location.run {
                // Centres the marker on the code. Since x already includes the current
                // translation, left 100, right 300, x 0 and width 40 give 200 - 0 - 20 + 40 = 220.
                translationX = hmsScan.borderRect.let {
                    it.left + (it.right - it.left) / 2 - this.x - this.width / 2 + this.width
                }
                translationY = hmsScan.borderRect.let {
                    it.top + (it.bottom - it.top) / 2 - this.y - this.height / 2 + this.height
                }

            }
            // Holds the marker on the code for 400 ms before it moves.
            delay(400)
            val px = resources.displayMetrics.widthPixels
            val py = resources.displayMetrics.heightPixels
            val lastX = binding.location.translationX
            val lastY = binding.location.translationY
            // Moves the marker over 350 ms to the horizontal centre and 35 dp above the vertical
            // centre; a 1080 px width and a 40 px marker give 520. On completion the value is
            // delivered and the screen closes.
            AnimatorHelper.animateTwoFloatRanges(
                from1 = lastX,
                to1 = (px / 2 - binding.location.width / 2).toFloat(),
                from2 = lastY,
                to2 = (py / 2 - binding.location.height / 2 - dp2px(35)).toFloat(),
                valueCallback = { v1, v2 ->
                    binding.location.run {
                        translationX = v1
                        translationY = v2
                    }
                },
                duration = 350,
                complete = {
                    callback?.onValue(hmsScan.originalValue)
                    finish()
                }
            )
        }
    }
}
