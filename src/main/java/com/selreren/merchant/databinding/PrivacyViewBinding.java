/*
 * Keeps the privacy layout's WebView in one final field. The constructor sets it after the first
 * three arguments go to ViewsOnlyBinding.
 */
package com.selreren.merchant.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import unnamed.ViewsOnlyBinding;

/**
 * View holder for R.layout.privacy_view.
 */
public abstract class PrivacyViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final WebView webView;

    protected PrivacyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
