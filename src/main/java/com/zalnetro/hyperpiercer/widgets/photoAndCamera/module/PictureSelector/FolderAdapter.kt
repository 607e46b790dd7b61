/*
 * Binds each Folder into a row of hp_photo_picker_folder_item and shows its selected flag on the
 * row's root view. A tap rewrites the flag of every folder, redraws the whole list, and only then
 * reports the tapped position and folder.
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Folder
import unnamed.BindingAdapter
import unnamed.HpPhotoPickerFolderItemBinding
import unnamed.ImageLoader2

/**
 * The picker's album list: cover, name and count of each folder; a tap marks it and reports it.
 */
class FolderAdapter(data: ArrayList<Folder>, val onSelect: (Int, Folder) -> Unit) :
    BindingAdapter<Folder, HpPhotoPickerFolderItemBinding>(R.layout.hp_photo_picker_folder_item, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: HpPhotoPickerFolderItemBinding, adapterPosition: Int, item: Folder) {
        ImageLoader2.forContext(context).loadImage(item.cover?.path, binding.folderCover, R.drawable.hp_photo_picker_glide_placehodler)
        binding.folderName.text = item.name
        binding.folderCount.text = item.images.size.toString()
        binding.root.isSelected = item.isSelected
        binding.root.setOnClickListener {
            // Folder defines no equals, so == compares instances: after the tap only this very
            // folder is marked.
            data.forEach { it.isSelected = it == item }
            notifyDataSetChanged()
            onSelect(adapterPosition, item)
        }
    }
}
