/*
 * Fills one message row with its title, subtitle, the merchant's logo and name, and its creation
 * time.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.user.MessageBean

class MessageAdapter( data: ArrayList<MessageBean>) :  BindingAdapter<MessageBean, MessageItemBinding>(R.layout.message_item, data) {

    override fun bindingConvert(holder: BaseViewHolder, binding: MessageItemBinding, position: Int, item: MessageBean) {
        binding.title.text = item.title
        binding.message.text = item.subtitle
        ImageLoader.load(item.merchant.logo,binding.avator)
        // Renders createdAt with the pattern year-month-day hours:minutes, such as "2020-01-31
        // 14:05".
        binding.time.text = DateUtils.convertTime(item.createdAt,"yyyy-MM-dd HH:mm")
        binding.name.text = item.merchant.name
    }
}
