package com.zalnetro.hyperpiercer.mvvm

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.zalnetro.hyperpiercer.mvvm.lifecycle.ActivityEventLifecycleObserver
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject
import unnamed.LoadingHelper
import unnamed.MatrixBarBundle
import unnamed.MessageBundle
import unnamed.NotificationPopBundle

/**
 * Data-binding activity base: the content view comes from getLayoutId() and is bound to [binding];
 * subclasses set up navigation, then init.
 */
abstract class HPBaseActivity<B : ViewDataBinding> : AppCompatActivity(), MatrixBarBundle,
    LoadingHelper, NotificationPopBundle, MessageBundle {

    lateinit var binding: B

    /**
     * The HPBaseFragments of this activity with their navigation destinations, newest first: a
     * fragment adds itself when created and is removed when destroyed.
     */
    val fragmentRecords: MutableList<FragmentRecord> = mutableListOf()

    override val loadingObject: LoadingObject? by lazy { LoadingObject(this, this) }

    private var netGo: NetGo? = null

    abstract fun getLayoutId(): Int

    open fun init(savedInstanceState: Bundle?) {}

    open fun setupNavigation(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ActivityEventLifecycleObserver(this))
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        setupNavigation(savedInstanceState)
        init(savedInstanceState)
    }

    /**
     * The request helper of this screen: bound to its lifecycle, errors shown over its content
     * (reachable while the content view is still being set, when a fragment of it asks).
     */
    fun getNetGo(): NetGo = netGo ?: NetGo.create(lifecycle, findViewById(android.R.id.content)).also { netGo = it }

    /**
     * Colours the status bar; its icons turn dark on a light colour.
     */
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
        val light = Color.luminance(color) > 0.5f
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun getAllFragmentList(): MutableList<FragmentRecord> = fragmentRecords

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Leaving the screen closes the soft keyboard.
     */
    fun handlePause(activity: Activity) {
        val focus = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }

    override val bundleContext: Context?
        get() = this

    override val bundleActivity: AppCompatActivity?
        get() = this

    override val bundleLifeCycle: Lifecycle?
        get() = lifecycle

    private var permissionCallbacks: Pair<() -> Unit, () -> Unit>? = null

    /**
     * Runs onGranted once every permission is granted (at once when it already is), else onDenied.
     */
    fun requestPermissionsWithCallbacks(permissions: Array<String>, onGranted: () -> Unit, onDenied: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        permissionCallbacks = onGranted to onDenied
        requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_REQUEST_CODE) return
        val callbacks = permissionCallbacks ?: return
        permissionCallbacks = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callbacks.first()
        else callbacks.second()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 12122
    }
}
