/*
 * Handles a row's more button by showing a popup anchored on binding.more with one delete entry;
 * picking it deletes the item by id at the stored position.
 */
package unnamed

import android.view.View
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.ItemsBean

internal class MoreClickListener(
    val adapter: CartItemAdapter,
    val binding: CartItemBinding,
    val item: ItemsBean,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        var anchor = binding.more
        adapter.showPopupMenu(anchor, listOf<String>(adapter.context.getString(R.string.delete))){
            _, _->
            adapter.deleteItem(item.id, position)
        }
    }
}
