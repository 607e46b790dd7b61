/*
 * Custom view for editing a shop website name: it prefills the field with the part of the existing
 * website before the first dot, limits typing to letters and digits, and records each edit in
 * websiteText for callers to read.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import com.selreren.merchant.databinding.SetShopWebsiteViewBinding

@SuppressLint("ViewConstructor")
class SetShopWebsiteView(
    context: Context?,
    var originalWebsite: String?,
) :
    CustomViewBase<SetShopWebsiteViewBinding>(context) {

    var websiteText: String? = null

    override fun init() {
        if (!originalWebsite.isNullOrEmpty()){
            // For example, "abc.def" becomes "abc"; a value with no dot is used whole.
            binding.website.setText(originalWebsite!!.split(".")[0])
        }
        binding.website.keyListener = AlphanumericKeyListener()
        binding.website.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Stays null until the user edits, because the prefilled text is set before this
                // watcher is added.
                websiteText = p0.toString()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.set_shop_website_view
    }
}
