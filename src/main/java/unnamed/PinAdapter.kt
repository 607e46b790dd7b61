/*
 * Binds shop PIN tokens into item_pin rows, showing the token, its validity and whether it has
 * been used. Tapping the copy view copies the token; a long press asks for confirmation, deletes
 * the PIN on the server, then drops it from the list and refreshes the rows after it.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.ShopToken
import com.selreren.merchant.databinding.ItemPinBinding

class PinAdapter(data: ArrayList<ShopToken>) : BindingAdapter<ShopToken, ItemPinBinding>(R.layout.item_pin, data) {
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemPinBinding, position: Int, item: ShopToken) {
        binding.pin.text = context.getString(R.string.pin_is, item.token)
        val expiryAt = item.expiryAt
        // A null expiry counts as no end date and shows the forever_legal text inside the validity
        // string.
        if (expiryAt == null) {
            binding.time.text = context.getString(R.string.validity, context.getString(R.string.forever_legal))
        } else {
            binding.time.text = context.getString(R.string.validity, DateUtils.convertTime(expiryAt, "dd/MM/yyyy HH:mm"))
        }
        // Any non-empty userId marks the PIN as used; null and "" both show no_use.
        if (!item.userId.isNullOrEmpty()) {
            binding.state.text = context.getString(R.string.has_use)
        } else {
            binding.state.text = context.getString(R.string.no_use)
        }
        binding.copyView.setOnClickListener(TokenCopyListener(item))
        binding.pinItem.setOnLongClickListener(PinLongClickListener(item, position))
    }

    class TokenCopyListener(private val item: ShopToken) : View.OnClickListener {
        override fun onClick(v: View) {
            item.token.copyToClipboard()
        }
    }

    /**
     * Inner so it can reach the adapter's context, data and notify calls; position is the index
     * captured when the row was bound.
     */
    inner class PinLongClickListener(private val item: ShopToken, private val position: Int) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            show(
                content = context.getString(R.string.sure_to_delete_pin),
                onConfirm = {
                    loading()
                    // Delete the pin on the server, then drop it from the list
                    var failed = false
                    netGo.requestNet(ApiHelper.api.deletePin(item.id), { _, _ -> failed = true; loadError() }) {
                        // The error callback sets failed, so the toast and the removal are skipped
                        // when the request fails.
                        if (failed) return@requestNet
                        loadSuccess(msg = context.getString(R.string.delete_success))
                        data.remove(item)
                        notifyItemRemoved(position)
                        // Rebinds the rows that shifted up so their listeners get their new
                        // positions: with 5 items, removing position 1 leaves 4 and refreshes
                        // positions 1 to 3.
                        notifyItemRangeChanged(position, data.size - position)
                    }
                }
            )
            // True consumes the long press, so no ordinary click follows it.
            return true
        }
    }
}
