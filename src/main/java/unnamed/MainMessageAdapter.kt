package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.user.MessageBean

/**
 * The home screen's message ticker: one message per row, each row as high as the list
 * (setListHeight), so the list shows one message at a time.
 */
class MainMessageAdapter(data: ArrayList<MessageBean>) :
    BindingAdapter<MessageBean, ItemMainMessageBinding>(R.layout.item_main_message, data) {

    private var listHeight = 0

    fun setListHeight(height: Int) {
        listHeight = height
        notifyDataSetChanged()
    }

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemMainMessageBinding,
        adapterPosition: Int,
        item: MessageBean
    ) {
        if (listHeight > 0) {
            holder.itemView.layoutParams.height = listHeight
        }
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
    }
}
