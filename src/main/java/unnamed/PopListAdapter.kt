package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R

/**
 * The rows of an XRayBottomSheet list: each text with the icon at the same index, if any.
 */
class PopListAdapter(data: List<String>, private val icons: List<Int>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.hp_material_pop_list_mode_item, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.hp_pop_list_mode_item_text, item)
        val icon = icons?.getOrNull(holder.layoutPosition)
        holder.setGone(R.id.hp_pop_list_mode_item_icon, icon == null)
        if (icon != null) holder.setImageResource(R.id.hp_pop_list_mode_item_icon, icon)
    }
}
