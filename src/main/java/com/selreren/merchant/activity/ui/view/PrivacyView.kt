/*
 * Shows a bundled HTML privacy page inside a bottom-sheet view. The base class builds the binding
 * from the layout that getLayoutId returns, and init then sets up the WebView and loads the local
 * asset.
 */
package com.selreren.merchant.activity.ui.view

import android.content.Context
import android.webkit.WebSettings
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import com.selreren.merchant.databinding.PrivacyViewBinding

class PrivacyView(context: Context?) : CustomViewBase<PrivacyViewBinding>(context) {

    override fun init() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.setSupportZoom(true)
        // With the wide viewport off, the page lays out at the WebView's own width.
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.builtInZoomControls = false
        binding.webView.loadUrl("file:///android_asset/privacy.html")
    }

    override fun getLayoutId(): Int {
        return R.layout.privacy_view
    }

}
