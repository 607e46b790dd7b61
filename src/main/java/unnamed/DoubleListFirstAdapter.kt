/*
 * Shows selectable FirstItemBean1 rows and remembers the selected row's position in
 * lastCheckedPosition. Clicking an unselected row plays a scale pulse, marks and repaints it, then
 * deselects the previous row with a partial refresh carrying the "color" payload, which
 * bindingConvertPayloads sends to applySelectState. Each repaint of a selected row writes its
 * position to firstRvCurrentPosition, unless needRefreshSecondPosition was cleared first.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zalnetro.hyperpiercer.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DoubleListFirstAdapter(data: ArrayList<FirstItemBean1>, private val firstRvCurrentPosition: MutableLiveData<Int>): BindingAdapter<FirstItemBean1, HpDoubleListViewFirstNormalItemBinding>(
    R.layout.hp_double_list_view_first_normal_item, data) {

    // Position of the last selected item, -1 if none
    private var lastCheckedPosition = -1

    /**
     * Repaints the remembered row as unselected and forgets it; does nothing when no row is
     * remembered.
     */
    fun clearSelectState() {
        if(lastCheckedPosition != -1) {
            data[lastCheckedPosition].isSelected = false
            notifyItemChanged(lastCheckedPosition, "color")
            lastCheckedPosition = -1
        }
    }


    /** Whether a selection is published to [firstRvCurrentPosition]; set back to true after each selection. */
    var needRefreshSecondPosition = true

    /**
     * Only deselects the old row; the caller must already have selected and repainted the new one.
     */
    fun notifyLastCheckToCancel(newPosition: Int) {
        // Deselect the previously selected item
        if(lastCheckedPosition != -1) {
            data[this@DoubleListFirstAdapter.lastCheckedPosition].isSelected = false
            notifyItemChanged(lastCheckedPosition, "color")
        }
        lastCheckedPosition = newPosition

    }

    /**
     * Partial refresh: only the selection colors are updated.
     */
    override fun bindingConvertPayloads(binding: HpDoubleListViewFirstNormalItemBinding, position: Int, item: FirstItemBean1, payloads: List<Any>) {
        // Only the first payload is read; any string other than "color" leaves the views
        // unchanged.
        when((payloads[0] as String)){
            "color" -> applySelectState(binding, item, position)
        }
    }

    override fun bindingConvert(holder: BaseViewHolder, binding: HpDoubleListViewFirstNormalItemBinding, position: Int, item: FirstItemBean1) {

        applySelectState(binding, item, position)
        // Remember the initially selected item
        if (item.isSelected) {
            // If several rows are bound as selected, the one bound last is the one remembered.
            lastCheckedPosition = position
        }

        binding.item.text = item.text

        binding.item.setOnClickListener {
            // A second click on the selected row does nothing, so its position is not published
            // again.
            if (item.isSelected) return@setOnClickListener

            AnimatorHelper.animateFloatArray(floatArrayOf(1f, 0.8f, 1f), { value ->
                binding.parentLayout.scaleX = value
                binding.parentLayout.scaleY = value
            })

            item.isSelected = !item.isSelected

            // The new row is repainted directly, which publishes its position, before the old
            // row's refresh is queued.
            applySelectState(binding, item, position)
            notifyLastCheckToCancel(position)
        }

    }
    /** Updates the views to the item's selection state */
    private fun applySelectState(binding: HpDoubleListViewFirstNormalItemBinding, item: FirstItemBean1, position: Int) {
        if (item.isSelected) {
            // Clearing the flag suppresses one publish: set it to false, and the next selected
            // repaint skips the LiveData write and turns the flag back on.
            if (needRefreshSecondPosition) {
                firstRvCurrentPosition.value = position
            }
            needRefreshSecondPosition = true
            binding.item.setTextColor(ContextCompat.getColor(context, R.color.hp_double_list_first_item_selected))
            binding.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.hp_double_list_first_item_select_background))
            binding.selectFlag.visibility = View.VISIBLE

        } else {
            binding.item.setTextColor(ContextCompat.getColor(context, R.color.hp_double_list_first_item_unselected))
            binding.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.hp_double_list_first_item_unselect_background))
            binding.selectFlag.visibility = View.GONE

        }
    }

}
