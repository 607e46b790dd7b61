/*
 * Custom view that shows one Supplier's details. init loads the logo into the avatar image through
 * ImageLoader and copies the name, contact name, phone and email into their text views.
 */
package com.selreren.merchant.activity.ui.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import com.selreren.merchant.bean.supplier.Supplier
import com.selreren.merchant.databinding.BindCustomerViewBinding
import unnamed.ImageLoader

class BindDialog(val customerBean: Supplier, context: Context?) : CustomViewBase<BindCustomerViewBinding>(context) {
    override fun getLayoutId(): Int {
        return R.layout.bind_customer_view
    }

    /**
     * Values are read from customerBean each time init runs, so the views show the Supplier's
     * fields as they are at that moment.
     */
    override fun init() {
        val logo = customerBean.logo
        val avatorView = findViewById<ImageView>(R.id.avator)
        ImageLoader.load(logo, avatorView)
        val nameView = findViewById<TextView>(R.id.name)
        nameView.setText(customerBean.name)
        val companyNameView = findViewById<TextView>(R.id.companyname)
        // The view with id companyname gets the contact name, not a company name.
        companyNameView.setText(customerBean.contactName)
        val phoneView = findViewById<TextView>(R.id.phone)
        phoneView.setText(customerBean.contactPhone)
        val emailView = findViewById<TextView>(R.id.email)
        emailView.setText(customerBean.contactEmail)
    }
}
