package com.selreren.merchant.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.supplier.Supplier
import unnamed.ImageLoader
import unnamed.ItemHomeSupplierBinding

/**
 * The rows of My suppliers: logo, name, contact name and phone.
 */
class SupplierAdapter(data: ArrayList<Supplier>) :
    BaseQuickAdapter<Supplier, BaseDataBindingHolder<ItemHomeSupplierBinding>>(R.layout.item_home_supplier, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeSupplierBinding>, item: Supplier) {
        val binding = holder.dataBinding ?: return
        ImageLoader.load(item.logo, binding.imageView)
        binding.titleView.text = item.name
        binding.nameView.text = item.contactName
        binding.priceView.text = item.contactPhone
    }
}
