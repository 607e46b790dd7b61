/*
 * Binds each RulesBean to an editable row with two text fields for threshold and subtract. Edits
 * are written straight back into the bean, so the adapter's data list holds the live values. The
 * row's two labels depend on discountType. A "type" payload refreshes only those labels and leaves
 * the fields alone. Long-pressing a row asks for confirmation, then removes it unless it is the
 * only row left.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.RulesBean

class DiscountLevelAdapter(data: ArrayList<RulesBean>) :
    BindingAdapter<RulesBean, ItemAddorderLevelBinding>(R.layout.item_addorder_level, data) {
    var discountType = 101 //   101 减折扣   默认 101
    /**
     * Row views are recycled, so the watchers from the previous bind are kept in each field's tag
     * and removed before setText. Without that, setText would fire the old watcher and write this
     * item's text into the previously bound bean.
     */
    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemAddorderLevelBinding,
        position: Int,
        item: RulesBean
    ) {
        // A value of 101 shows the discount string with "%", and any other value shows discount_1
        // with "€". The payload method repeats this choice, so keep both in step.
        if (discountType == 101) {
            binding.c2.text = context.getString(R.string.discount)
            binding.c3.text = "%"
        } else {
            binding.c2.text = context.getString(R.string.discount_1)
            binding.c3.text = "€"
        }
        (binding.condition1.tag as? TextWatcher)?.let { binding.condition1.removeTextChangedListener(it) }
        (binding.condition2.tag as? TextWatcher)?.let { binding.condition2.removeTextChangedListener(it) }
        // A zero value means unset, so 0.0 is not written into the field; it is shown empty.
        binding.condition1.setText(if (item.threshold != 0.0) "${item.threshold}" else "")
        binding.condition2.setText(if (item.subtract != 0.0) "${item.subtract}" else "")
        // The new watcher is saved in the tag, so the next bind can remove it. It is added after
        // setText, so filling the field does not write back into the bean.
        binding.condition1.tag = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The field's current text is parsed on every change. Empty or unparsable text
                // stores 0.0, so "abc" or "-" gives 0.0 and "7.5" gives 7.5.
                item.threshold =
                    if (binding.condition1.text.toString()
                            .isEmpty()
                    ) 0.0 else binding.condition1.text.toString()
                        .toDoubleOrNull() ?: 0.0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }.also { binding.condition1.addTextChangedListener(it) }
        binding.condition2.tag = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same parsing as for threshold: an empty or unparsable entry sets subtract to
                // 0.0.
                item.subtract =
                    if (binding.condition2.text.toString()
                            .isEmpty()
                    ) 0.0 else binding.condition2.text.toString()
                        .toDoubleOrNull() ?: 0.0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }.also { binding.condition2.addTextChangedListener(it) }
        // The position is read from bindingAdapterPosition when the user confirms, not from the
        // bind-time position, so the current row is removed even after earlier removals.
        holder.itemView.setOnLongClickListener {
            show(
                "",
                context.getString(R.string.sure_delete_this_level),
                onConfirm = {
                    if (data.size == 1) showMessage(context.getString(R.string.not_less_1_level)) else removeAt(
                        holder.bindingAdapterPosition
                    )
                }
            )
            true
        }
    }

    /**
     * Only the first payload is checked, and it is cast to String. "type" reapplies the labels
     * without touching the text or the watchers, so typed input stays. An empty payload list
     * changes nothing here.
     */
    override fun bindingConvertPayloads(
        binding: ItemAddorderLevelBinding,
        position: Int,
        item: RulesBean,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) return
        val payload = payloads[0] as String
        if (payload == "type") {
            if (discountType == 101) {
                binding.c2.text = context.getString(R.string.discount)
                binding.c3.text = "%"
            } else {
                binding.c2.text = context.getString(R.string.discount_1)
                binding.c3.text = "€"
            }
        }
    }
}
