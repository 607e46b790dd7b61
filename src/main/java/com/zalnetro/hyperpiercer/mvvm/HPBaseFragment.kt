package com.zalnetro.hyperpiercer.mvvm

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zalnetro.hyperpiercer.mvvm.lifecycle.FragmentEventLifecycleObserver
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.dialog.LoadingObject
import com.zalnetro.hyperpiercer.widgets.fullscreenPop.FullscreenPopViewParent
import unnamed.ActionSheetDialog
import unnamed.AsyncBundle
import unnamed.FullscreenPopWindow
import unnamed.LoadingHelper
import unnamed.MessageBundle
import unnamed.ShadeKit
import unnamed.MatrixBarBundle
import unnamed.NavigationBundle
import unnamed.NotificationPopBundle
import unnamed.PopupBundle
import unnamed.StatusBarStyle
import unnamed.TimerBundle
import java.lang.ref.WeakReference

/**
 * Data-binding fragment base: the view comes from getLayoutId() and is bound to [binding], the
 * view model from initViewModel(). The view is kept while the fragment waits in the back stack,
 * so onBindingView runs once per fragment and a screen popped back to shows what it showed.
 */
abstract class HPBaseFragment<B : ViewDataBinding, DS : HPBaseDataSource, VM : HPBaseViewModel<DS>> :
    Fragment(), NavigationBundle, LoadingHelper, TimerBundle, AsyncBundle, MatrixBarBundle,
    NotificationPopBundle, ActionSheetDialog, MessageBundle, PopupBundle {

    lateinit var binding: B

    lateinit var viewModel: VM

    /**
     * The request helper of this screen: bound to the view's lifecycle, errors shown over its
     * root view. A new one for each view lifecycle.
     */
    lateinit var netGo: NetGo

    /**
     * The view kept for the back stack; cleared when the fragment is destroyed.
     */
    var viewReference: WeakReference<View>? = null

    /**
     * Placeholder layouts of this screen (empty states).
     */
    val shadeKit by lazy { ShadeKit.create(requireContext()) }

    private var loadingObjectBundle: LoadingObject? = null

    /**
     * Back press of this screen: onBackPressed() first, popUp() when it is not consumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                popUp()
            }
        }
    }

    abstract fun getLayoutId(): Int

    abstract fun initViewModel(): VM

    /**
     * Runs once, after the view is first created.
     */
    abstract fun onBindingView()

    /**
     * Result of a screen opened from here that popped back with popUp(requestCode, resultCode,
     * data); delivered once this screen is resumed.
     */
    open fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {}

    /**
     * Back press; true when consumed, false to pop this screen.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * The title bar's left button: back by default.
     */
    open fun matrixTitleBarLeftAction() {
        popUp()
    }

    open fun matrixTitleBarRightAction() {}

    override fun onTitleBarLeftAction() {
        matrixTitleBarLeftAction()
    }

    override fun onTitleBarRightAction() {
        matrixTitleBarRightAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(FragmentEventLifecycleObserver(this))
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = initViewModel() as T
        })[HPBaseViewModel::class.java] as VM
        viewModel.setLifecycleOwner(this)
        // One loading dialog per window: the screens of a navigation host show their activity's
        // (still closed when the screen is destroyed); other fragments have their own.
        loadingObjectBundle = if (parentFragment is NavHostFragment) {
            (requireActivity() as HPBaseActivity<*>).loadingObject!!.also { lifecycle.addObserver(it) }
        } else LoadingObject(requireContext(), this)
        // Only the screens the navigation host shows are destinations that popUp returns to.
        if (parentFragment is NavHostFragment) {
            findNavController().currentDestination?.let {
                (requireActivity() as HPBaseActivity<*>).fragmentRecords.add(0, FragmentRecord(it.id, this))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewReference?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
            return view
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        netGo = NetGo.create(viewLifecycleOwner.lifecycle, view)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        if (viewReference?.get() == null) {
            viewReference = WeakReference(view)
            onBindingView()
        }
    }

    /**
     * navigate() passes its style code and reveal colour in place of anim resources (negative
     * ints, never resource ids): they play as a fade.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (nextAnim < 0) {
            return AlphaAnimation(if (enter) 0f else 1f, if (enter) 1f else 0f).apply {
                duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    fun getBackHandler(): OnBackPressedCallback = backPressedCallback

    /**
     * A resumed screen handles back presses again (popUp turns that off).
     */
    fun handleResume() {
        backPressedCallback.isEnabled = true
    }

    /**
     * Leaving the screen closes the soft keyboard.
     */
    fun handlePause(activity: Activity) {
        (activity as? HPBaseActivity<*>)?.handlePause(activity)
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun setStatusBarStyle(style: StatusBarStyle) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            style == StatusBarStyle.DARK
    }

    fun showSoftInput(view: View) {
        view.requestFocus()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideSoftInput(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override val navFragment: HPBaseFragment<*, *, *>?
        get() = this

    override val loadingObject: LoadingObject?
        get() = loadingObjectBundle

    override val bundleContext: Context?
        get() = context

    override val bundleActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    override val bundleLifeCycle: Lifecycle?
        get() = lifecycle

    private var permissionCallbacks: Pair<() -> Unit, () -> Unit>? = null

    /**
     * Runs onAllow once every permission is granted (at once when it already is), else onRefuse.
     */
    fun requestPermission(permissions: Array<String>, onAllow: () -> Unit, onRefuse: () -> Unit = {}) {
        if (permissions.all { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            onAllow()
            return
        }
        permissionCallbacks = onAllow to onRefuse
        @Suppress("DEPRECATION")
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

    /**
     * Covers the whole screen with view; dismiss() on the returned window closes it.
     */
    fun <V : ViewDataBinding> showFullscreenPop(view: FullscreenPopViewParent<V>): FullscreenPopWindow {
        val pop = FullscreenPopWindow(requireContext())
        pop.attachFullscreenView(view)
        pop.showAtLocation(requireView(), Gravity.NO_GRAVITY, 0, 0)
        return pop
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 12121
    }
}
