package com.selreren.merchant.activity.ui.mine

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.address.SelectedAddress
import unnamed.BindingAdapter
import unnamed.ItemAddressBinding

/**
 * The delivery addresses: contact, phone, street, region line and the default badge; a tap on the
 * row picks it, edit and delete act on it.
 */
class AddressAdapter(
    data: ArrayList<SelectedAddress>,
    val onPick: (SelectedAddress) -> Unit,
    val onEdit: (SelectedAddress) -> Unit,
    val onDelete: (SelectedAddress) -> Unit
) : BindingAdapter<SelectedAddress, ItemAddressBinding>(R.layout.item_address, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemAddressBinding, adapterPosition: Int, item: SelectedAddress) {
        binding.name.text = item.contactName
        binding.phone.text = item.contactPhone
        binding.detailAddress.text = item.address
        binding.address.text = regionLine(item)
        binding.defaultTv.visibility = if (item.isDefaulted) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { onPick(item) }
        binding.edit.setOnClickListener { onEdit(item) }
        binding.delete.setOnClickListener { onDelete(item) }
    }

    companion object {
        /** City, province, country and post code, as the confirm screen shows an address. */
        fun regionLine(item: SelectedAddress): String =
            item.city + " " + item.province?.name + item.country?.name + " " + item.zipcode
    }
}
