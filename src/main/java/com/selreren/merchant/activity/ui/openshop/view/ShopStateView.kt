/*
 * Full-screen pop-up guiding a merchant to open a shop. It shows an image that pulses and steps
 * through seven frames, and an open button whose label and enabled state come from
 * ShopStateHolder. init wires the close and open clicks to the listener, then runs initView, which
 * starts the animation and sets the button once. Later state changes are not reflected unless init
 * runs again.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.widgets.fullscreenPop.FullscreenPopViewParent
import com.selreren.merchant.R
import com.selreren.merchant.databinding.FragmentShopGuideBinding
import unnamed.AnimatorHelper
import unnamed.Logger2
import unnamed.ShopState
import unnamed.ShopStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopStateView(context: Context, lifecycle: Lifecycle) :
    FullscreenPopViewParent<FragmentShopGuideBinding>(context, lifecycle) {

    /**
     * Null until setShopStateListener is called, so clicks before then do nothing.
     */
    private var listener: ShopStateListener? = null

    /**
     * Receives the button clicks; the view itself neither opens nor closes anything.
     */
    interface ShopStateListener {
        fun onOpen()
        fun close()
    }

    private fun doAnimation() {
        lifecycle.coroutineScope.launch {
            // Starts the cycle at frame 0; later frames are chained from the completion callback
            // in pulseFrame, not from this coroutine.
            withContext(coroutineContext) {
                pulseFrame(0)
            }
        }
    }

    private fun initView() {
        doAnimation()
        Logger2.log("asdfasdfsaf state="+ShopStateHolder.getState())
        // Only NONE enables the open button; the other three listed states disable it, and
        // unlisted states keep the layout's defaults.
        when (ShopStateHolder.getState()) {
            ShopState.NONE -> {
                binding.open.text = context.getString(R.string.open_shop)
                binding.open.isEnabled = true
            }
            ShopState.FORBIDEN -> {
                binding.open.text = context.getString(R.string.shop_is_forbiedn)
                binding.open.isEnabled = false
            }
            ShopState.CHECKING -> {
                binding.open.text = context.getString(R.string.shop_is_checking)
                binding.open.isEnabled = false
            }
            ShopState.REJECT -> {
                binding.open.text = context.getString(R.string.your_applyfor_is_reject)
                binding.open.isEnabled = false
            }
            else -> {}
        }
    }

    fun setShopStateListener(listener: ShopStateListener) {
        this.listener = listener
    }

    // Pulses the image, then shows the next of the seven frames and repeats
    private fun pulseFrame(startPage:Int) {
        var page = startPage
        // Scales the image from 1.0 to 1.3 over a duration of 3000; while the view is hidden the
        // scale updates are skipped.
        AnimatorHelper.customValueAnim(1.0f,1.3f, {
            if (this.visibility != View.VISIBLE){
                return@customValueAnim
            }
            binding.run {
                parentLayout.scaleX = it
                parentLayout.scaleY = it
            }
        },duration = 3000, complete = {
            if (this.visibility != View.VISIBLE){
                // Returning here skips the pulseFrame call below, so the cycle ends once the view is
                // hidden and only another initView call restarts it.
                return@customValueAnim
            }
            binding.run {
                // Scale is reset before the image swaps so each frame starts its pulse at normal
                // size.
                parentLayout.scaleX = 1.0f
                parentLayout.scaleY = 1.0f
                // Frame page shows image page+2, and page 6 shows takeshop1, so the seven images
                // loop in order.
                when(page){
                    0->parentLayout.setImageResource(R.mipmap.takeshop2)
                    1->parentLayout.setImageResource(R.mipmap.takeshop3)
                    2->parentLayout.setImageResource(R.mipmap.takeshop4)
                    3->parentLayout.setImageResource(R.mipmap.takeshop5)
                    4->parentLayout.setImageResource(R.mipmap.takeshop6)
                    5->parentLayout.setImageResource(R.mipmap.takeshop7)
                    6->parentLayout.setImageResource(R.mipmap.takeshop1)
                }
            }
            page++
            pulseFrame(page % 7)
        })
    }

    override fun init() {
        binding.close.setOnClickListener {
            listener?.close()
        }
        binding.open.setOnClickListener {
            listener?.onOpen()
        }
        // Called after the clicks are wired, so the button works as soon as initView enables it.
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_guide
    }
}
