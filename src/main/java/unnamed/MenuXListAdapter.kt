/*
 * Binds menu entries to rows of a MenuX list. Each row shows the item's string form, and a click
 * passes that string and the row position to the callback, then dismisses the menu. When an icon
 * list is given, the row also shows an icon.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.widgets.menuX.MenuX

class MenuXListAdapter(
    val menuX: MenuX,
    data: ArrayList<out Any>,
    private var iconsList: List<Drawable>?,
    val click:  (item:String,position:Int) -> Unit
) : BindingAdapter<Any,HpMenuxItemBinding>(R.layout.hp_menux_item,data as MutableList<Any>) {
    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: HpMenuxItemBinding,
        position: Int,
        item: Any,
    ) {
        binding.itemName.text=item.toString()
        holder.itemView.setBackgroundResource(R.drawable.hp_item_ripple_press_down_no_background)
        holder.itemView.setOnClickListener{
            click(item.toString(),position)
            menuX.dismiss()
        }
        iconsList?.let {
            binding.icon.visibility=View.VISIBLE
            // Icons are matched to rows by position, so the list needs an entry for every data
            // position.
            binding.icon.setImageDrawable(iconsList!![position])
        }
    }
}
