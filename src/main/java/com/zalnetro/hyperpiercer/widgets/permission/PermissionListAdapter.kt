/*
 * Binds each PermissionItemBean into a row of item_permission_list through BindingAdapter; the row
 * shows the item's derived name and nothing of its status.
 */
package com.zalnetro.hyperpiercer.widgets.permission

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.ItemPermissionListBinding
import unnamed.BindingAdapter

/**
 * The permissions the permission screen asks for, one name a row.
 */
class PermissionListAdapter(data: ArrayList<PermissionItemBean>) :
    BindingAdapter<PermissionItemBean, ItemPermissionListBinding>(R.layout.item_permission_list, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: ItemPermissionListBinding, adapterPosition: Int, item: PermissionItemBean) {
        // The name comes from the permission string: android.permission.READ_CONTACTS shows as
        // READ CONTACTS.
        binding.permissionName.text = item.name
    }
}
