/*
 * Lists child product classifies, each row showing a name and image with a menu that offers edit
 * or delete. Delete asks for confirmation, calls the delete API and then removes the matching row
 * by id once the reply comes back without an error. Edit opens a bottom sheet holding
 * EditClassifyView; when that view reports a change, the adapter sends an update and then redraws
 * the row. The owner should set parentId before any edit, because every update request carries it.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.view.EditClassifyView
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.shop.UpdateClassifyBean

class ProductSelectClassifyChildAdapter(data: ArrayList<ShopProductClassifyBean>) : BindingAdapter<ShopProductClassifyBean, ItemShopSelectClassifyItemChildItemBinding>(R.layout.item_shop_select_classify_item_child_item, data) {
    /**
     * Stays empty until the owner assigns it, and is sent unchanged as the parent id of each
     * update.
     */
    var parentId = ""

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemShopSelectClassifyItemChildItemBinding,
        position: Int,
        item: ShopProductClassifyBean,
    ) {
        binding.title.text = (item.name)
        ImageLoader.load(item.image, binding.image)
        binding.menu.setOnClickListener {
            // Index 0 of the sheet opens the editor; any other index goes to the delete
            // confirmation.
            showActionSheet(
                title = item.name,
                items = listOf(context.getString(R.string.edit), context.getString(R.string.delete)),
                onItemClick = { selectIndex, res ->
                    if (selectIndex == 0) {
                        edit(item, holder)
                    } else {
                        //删除
                        deleteDialog(item, position)
                    }
                },
            )
        }
    }

    private fun deleteDialog(bean: ShopProductClassifyBean, position: Int) {
        show(
            content = String.format(
                context.getString(R.string.sure_to_delete_this_classify),
                bean.name),
            onConfirm = { delete(bean.id, position) },
        )
    }

    private fun delete(classifyId: String, positionInit: Int) {
        // the success block also runs when the reply has no data, but not after an error
        var failed = false
        netGo.requestNet(ApiHelper.api.deleteShopClassify(classifyId), { _, _ -> failed = true }) {
            if (failed) return@requestNet
            // Looks the row up by id when the reply arrives, because the list may have shifted
            // since binding; if no row matches, nothing is removed.
            val currentIndex = data.indexOfFirst { it.id == classifyId }
            if (currentIndex >= 0) removeAt(currentIndex)
        }
    }

    private fun edit(bean: ShopProductClassifyBean, holder: BaseViewHolder) {
        XRayBottomSheet.create(context)
            .title(context.getString(R.string.edit_classify))
            .setButtons()
            .offset(-8)
            .offsetY(-6)
            .setContentView(EditClassifyView(context, bean, object : EditClassifyView.ChangeListener {
                override fun onChanged(data: ShopProductClassifyBean) {
                    updateClassify(bean, holder)
                }
            })).show()
    }

    private fun updateClassify(bean: ShopProductClassifyBean, holder: BaseViewHolder) {
        // The loading state is ended by loadError on failure or by loadSuccess on success.
        loading()
        val classifyBean = UpdateClassifyBean()
        classifyBean.parentId = parentId
        classifyBean.id = bean.id
        classifyBean.image = bean.image
        classifyBean.name = bean.name
        netGo.requestNet(ApiHelper.api.updateClassify(classifyBean), { _, _ ->
            loadError()
        }) {
            loadSuccess(context.getString(R.string.update_success))
            // Reads the holder's position at reply time, not the position it had when it was
            // bound.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

}
