/*
 * Binds each product classify as a collapsible row and drives its edit, delete and add-child
 * actions against the server. bindingConvert wires the row's buttons and builds a nested child
 * list whose adapter shares the classify's own children list. Edits and new children open a bottom
 * sheet holding EditClassifyView, whose change callback starts the network request. Each
 * successful create, update or delete updates the local list and then asks the hosting
 * MallActivity to refresh its classify list, so the adapter's context must be a MallActivity.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.view.EditClassifyView
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.shop.UpdateClassifyBean
import com.selreren.merchant.databinding.ItemShopSelectClassifyItemBinding

class ProductSelectClassifyAdapter(data: ArrayList<ShopProductClassifyBean>,  var listener: ItemClickListener) : BindingAdapter<ShopProductClassifyBean, ItemShopSelectClassifyItemBinding>(R.layout.item_shop_select_classify_item,data) {


    /**
     * The expanded state lives on the item rather than the view, so rebinding a recycled row
     * restores the child list visibility and arrow icon from isSpread.
     */
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemShopSelectClassifyItemBinding, position: Int, item: ShopProductClassifyBean) {
        binding.title.text=item.name
        binding.childRv.visibility=if(item.isSpread) View.VISIBLE else View.GONE
        binding.arrow.setImageResource(if(item.isSpread) R.drawable.ic_arrow_drop_up_black_24dp else R.drawable.ic_arrow_drop_down_black_24dp)

        binding.editBtn.setOnClickListener {
            edit(item,holder)
        }


        // Toggles isSpread and updates the row's views directly, without a rebind.
        binding.arrow.setOnClickListener(object : View.OnClickListener{
            override fun  onClick(v:View?){
                if(item.isSpread ){
                    item.isSpread=false
                    binding.childRv.visibility=View.GONE
                    binding.arrow.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp)
                }else{
                    item.isSpread=true
                    binding.childRv.visibility=View.VISIBLE
                    binding.arrow.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp)
                }
            }
        })

        val adapter=setChildRecycleview(binding,item)

        ImageLoader.load(item.image, binding.image)

        // Deletion runs only after the user confirms the dialog, whose message is formatted with
        // the classify's name.
        binding.deleteBtn.setOnClickListener(object : View.OnClickListener{
            override fun  onClick(view:View){

                this@ProductSelectClassifyAdapter.show(
                    content = String.format(context.getString(R.string.sure_to_delete_this_classify), item.name),
                    confirmText = context.getString(R.string.hp_sure),
                    cancelText = context.getString(R.string.cancel),
                    onConfirm = {
                        delete(item.id,position)
                    }
                )

            }
        })

        binding.addBtn.setOnClickListener {
            add(item,adapter)
        }
    }


    /**
     * Opens EditClassifyView with no bean, so the sheet starts empty; the data it reports becomes
     * a new child under bean.
     */
    private fun add(bean: ShopProductClassifyBean, adapter: BindingAdapter<*, *>) {
        XRayBottomSheet.create(context).title(context.getString(R.string.edit_classify))
            .setButtons()
            .offset(-8).offsetY(-6)
            .setContentView(EditClassifyView(context, null,  object :EditClassifyView.ChangeListener{

                override fun onChanged(data: ShopProductClassifyBean) {
                    createChild(bean,data,adapter)
                }

            }))
            .show()
    }

    /**
     * Sends the parent's id with the child's name and image; on success the server's id is copied
     * onto the child before it is appended.
     */
    private fun createChild(bean: ShopProductClassifyBean,child:ShopProductClassifyBean, adapter: BindingAdapter<*, *>){
        loading()
        val body=UpdateClassifyBean()
        body.parentId=bean.id
        body.image=child.image
        body.name=child.name

        netGo.requestNet(ApiHelper.api.createClassify(body), error = { _, _ ->
            loadBadTip()
        }) {
            loadSuccess(context.getString(R.string.create_success))

            child.id=it.id

            //更新列表
            bean.children.add(child)
            // The child was appended, so its index is size minus one: with three existing children
            // it lands at index 3.
            adapter.notifyItemInserted(bean.children.size - 1)
            (context as MallActivity).refreshClassifyList()
        }

    }


    private fun edit(bean: ShopProductClassifyBean, holder: BaseViewHolder) {
        XRayBottomSheet.create(context).title(context.getString(R.string.edit_classify))
            .setButtons()
            .offset(-8).offsetY(-6)
            .setContentView(EditClassifyView(context, bean,  object :EditClassifyView.ChangeListener{

                override fun onChanged(data: ShopProductClassifyBean) {
                    // The request body is built from bean's own id, image and name.
                    updateClassify(bean,holder)
                }

            }))
            .show()
    }



    /**
     * The row is found again by id instead of using the bound position, because earlier removals
     * can shift positions after binding.
     */
    private fun delete(id:String,position:Int){
        var failed = false
        netGo.requestNet(ApiHelper.api.deleteShopClassify(id), { _, _ -> failed = true }) {
            // Skips the list change when the error callback has already run.
            if (failed) return@requestNet
            val currentIndex = data.indexOfFirst { it.id == id }
            if (currentIndex >= 0) removeAt(currentIndex)
            (context as MallActivity).refreshClassifyList()
        }

    }


    private fun updateClassify(bean: ShopProductClassifyBean,holder: BaseViewHolder){
        loading()

        val body=UpdateClassifyBean()
        body.id=bean.id
        body.image=bean.image
        body.name=bean.name

        netGo.requestNet(ApiHelper.api.updateClassify(body), error = { _, _ ->
            loadBadTip()
        }) {

            loadSuccess(context.getString(R.string.update_success))

            //更新列表
            notifyItemChanged(holder.bindingAdapterPosition)
            (context as MallActivity).refreshClassifyList()
        }
    }




    /**
     * The child adapter wraps item.children itself, so later additions to that list appear once
     * notified.
     */
    private fun setChildRecycleview(binding: ItemShopSelectClassifyItemBinding, item: ShopProductClassifyBean): BindingAdapter<*, *> {
        val data=item.children

        val adapter=ProductSelectClassifyChildAdapter(data)

        binding.childRv.setAdapter(adapter)

        adapter.notifyDataSetChanged()


        adapter.addChildClickViewIds(R.id.parent_child)


        // position indexes item.children, and only taps on the parent_child view reach the
        // listener.
        adapter.setOnItemChildClickListener { _, _, position ->
            listener.onChildClick(item.children[position].id)
        }

        return adapter

    }



    /**
     * Receives the id of the child classify the user tapped.
     */
    interface ItemClickListener{
        fun onChildClick(classifyId :String)
    }


}
