/*
 * Each Supplier fills one row, field for field. The adapter sets no click handling of its own.
 */
package com.selreren.merchant.adapters

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.supplier.Supplier
import unnamed.BindingAdapter
import unnamed.ImageLoader
import unnamed.ItemHomeSupplierBinding

/**
 * The rows of My suppliers: logo, name, contact name and phone.
 */
class SupplierAdapter(data: ArrayList<Supplier>) :
    BindingAdapter<Supplier, ItemHomeSupplierBinding>(R.layout.item_home_supplier, data) {

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemHomeSupplierBinding,
        adapterPosition: Int,
        item: Supplier
    ) {
        // The logo goes to the image view and the rest as plain text, with no formatting or null
        // fallback in this code.
        ImageLoader.load(item.logo, binding.imageView)
        binding.titleView.text = item.name
        binding.nameView.text = item.contactName
        binding.priceView.text = item.contactPhone
    }
}
