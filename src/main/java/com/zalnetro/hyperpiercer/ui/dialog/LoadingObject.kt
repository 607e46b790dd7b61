package com.zalnetro.hyperpiercer.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.WidgetDialogLoadingBinding

/**
 * The loading dialog of a screen: a spinner while waiting, then a tip with an icon that closes
 * by itself. One dialog per owner, closed when the owner is destroyed.
 */
class LoadingObject(private val context: Context, lifecycleOwner: LifecycleOwner?) :
    DefaultLifecycleObserver {

    private val binding: WidgetDialogLoadingBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_dialog_loading, null, false
    )

    private val dialog = AppCompatDialog(context, R.style.hpLoadingObject).apply {
        setContentView(binding.root)
        setCancelable(false)
    }

    private val handler = Handler(Looper.getMainLooper())

    private val autoDismiss = Runnable { dismiss() }

    /**
     * Runs once when the tip now showing is closed.
     */
    private var dismissCall: (() -> Unit)? = null

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
        dialog.setOnDismissListener {
            handler.removeCallbacks(autoDismiss)
            val call = dismissCall
            dismissCall = null
            call?.invoke()
        }
    }

    /**
     * Spinner with msg (a string resource id or any text) until dismiss.
     */
    fun loading(msg: Any) {
        show(msg, 0, false, null)
    }

    fun loadGoodTip(msg: Any, vibrate: Boolean, dialogDismissCall: () -> Unit) {
        show(msg, R.drawable.hp_ic_load_success, vibrate, dialogDismissCall)
    }

    fun loadBadTip(msg: Any, vibrate: Boolean, dialogDismissCall: () -> Unit) {
        show(msg, R.drawable.hp_ic_load_fail, vibrate, dialogDismissCall)
    }

    fun loadSuccess(msg: Any, vibrate: Boolean, dialogDismissCall: () -> Unit) {
        show(msg, R.drawable.hp_ic_load_success, vibrate, dialogDismissCall)
    }

    fun loadError(msg: Any, vibrate: Boolean, dialogDismissCall: () -> Unit) {
        show(msg, R.drawable.hp_ic_load_fail, vibrate, dialogDismissCall)
    }

    fun dismiss() {
        handler.removeCallbacks(autoDismiss)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * icon 0 shows the spinner and stays up; any other icon is a tip that closes after
     * TIP_MILLIS and then runs dialogDismissCall.
     */
    private fun show(msg: Any, icon: Int, vibrate: Boolean, dialogDismissCall: (() -> Unit)?) {
        handler.removeCallbacks(autoDismiss)
        dismissCall = dialogDismissCall
        binding.loadingMessage.text = if (msg is Int) context.getString(msg) else msg.toString()
        binding.loadingProgress.visibility = if (icon == 0) View.VISIBLE else View.GONE
        binding.loadingIcon.visibility = if (icon == 0) View.GONE else View.VISIBLE
        if (icon != 0) {
            binding.loadingIcon.setImageResource(icon)
            handler.postDelayed(autoDismiss, TIP_MILLIS)
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
        if (vibrate) {
            binding.root.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Closing with the owner: a pending tip callback must not run on a destroyed screen.
        dismissCall = null
        dismiss()
    }

    companion object {
        private const val TIP_MILLIS = 1500L
    }
}
