/*
 * Shows the second list of a two-list view: header rows with titles, and normal rows that can be
 * tapped and selected, each optionally with an icon loaded from a URL. Scrolling reports the first
 * visible position through secondRvCurrentPosition, and taps report the row's position through
 * secondRvCurrentSelectPosition. Selection lives in each entry's isSelected flag plus
 * lastCheckedPosition. A full bind may record the selected row, and later taps clear the previous
 * row by a partial rebind carrying CHANGE_COLOR_FLAG. The scroll listener is added on attach and
 * removed on detach.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DoubleListSecondAdapter(
    data: ArrayList<DoubleListViewItemChildEntry>,
    val secondRvCurrentPosition: MutableLiveData<Int>,//滚动参数，xxx到达哪个头顶
    val secondRvCurrentSelectPosition: MutableLiveData<Int>,//当前选中的Position
    val canRepeatTouch: Boolean,//是否可以重复点击
    var defaultImageResId: Int,
    var secondSpan: Int
) : BaseBindingAdapter<DoubleListViewItemChildEntry, HpDoubleListViewSecondHeadItemBinding, HpDoubleListViewSecondNormalItemBinding>(
    R.layout.hp_double_list_view_second_normal_item,
    R.layout.hp_double_list_view_second_head_item,
    data
) {

    /**
     * When true, bindHead hides every header title and leaves the divider's visibility as it was.
     */
    var hideSecondRvTitle = false
    /**
     * Lets the first onScrolled callback pass without reporting a position; it is never set back
     * to true.
     */
    private var isFirstIn = true
    /**
     * While false, scrolling reports no position; the listener sets it back to true only when
     * scrolling goes idle.
     */
    var needUpdatFirstRvPosition = true

    //缓存上次点击的item
    private var lastCheckedPosition = -1

    /**
     * Kept so that onDetachedFromRecyclerView removes the same listener instance that was added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    //记录每个图标视图当前绑定的item
    private val iconTargets = HashMap<View, DoubleListViewItemChildEntry>()


    companion object {
        // Payload for partial rebinds that only recolor a row; bindNormalWithPayloads acts on no
        // other value.
        const val CHANGE_COLOR_FLAG = "change_color_flag"
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The list must use a LinearLayoutManager, or this cast throws.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    needUpdatFirstRvPosition = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 首次滚动回调只重置标记，不上报位置
                if (isFirstIn) {
                    isFirstIn = false
                    return
                }
                if (needUpdatFirstRvPosition) {
                    // For example, if row 12 is now the top visible row, 12 is posted, whether it
                    // is a header or a normal row; with nothing visible this is -1.
                    secondRvCurrentPosition.value = linearLayoutManager.findFirstVisibleItemPosition()
                }
            }
        }
        recyclerView.addOnScrollListener(listener)
        scrollListener = listener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }


    //更新上次点击position并把上次点击的item isSelect 设为false
    private fun notifyLastCheckToCancel(newPosition: Int) {
        // -1 means nothing was selected, so only the new position is stored.
        if (lastCheckedPosition != -1) {
            data[lastCheckedPosition].isSelected = false
            notifyItemChanged(lastCheckedPosition, CHANGE_COLOR_FLAG)
        }
        lastCheckedPosition = newPosition
    }


    /**
     * 此时设置最近一个被选中position的item的select状态置为false，并刷新。
     */
    fun clearSelectState() {
        // Unlike notifyLastCheckToCancel, this resets to -1, so the next full bind of a selected
        // entry records that entry again.
        if (lastCheckedPosition != -1) {
            data[lastCheckedPosition].isSelected = false
            notifyItemChanged(lastCheckedPosition, CHANGE_COLOR_FLAG)
            lastCheckedPosition = -1
        }
    }

    override fun bindNormalWithPayloads(
        holder: BaseViewHolder,
        binding: HpDoubleListViewSecondNormalItemBinding,
        position: Int,
        item: DoubleListViewItemChildEntry,
        payloads: List<Any>
    ) {
        // Only the first payload is read, and it must be a String or the cast throws; unknown
        // strings fall through the when.
        val payload = payloads[0] as String
        when (payload) {
            CHANGE_COLOR_FLAG -> {//内部记录了上次选中的值，只需要刷新即可。
                // Passes false because the click path already keeps lastCheckedPosition, so a
                // recolor must not change it.
                setSelectState(
                    binding, item, position, needRecordLastPosition = false
                )
            }
        }

    }

    override fun bindHead(
        holder: BaseViewHolder, binding: HpDoubleListViewSecondHeadItemBinding, position: Int,
        item: DoubleListViewItemChildEntry
    ) {
        if (hideSecondRvTitle) {
            binding.headText.visibility = View.GONE
        } else {
            binding.headText.visibility = View.VISIBLE
            // Only headers after the first row get a divider, so the list never opens with a line.
            if (position > 0) {
                binding.divideLine.visibility = View.VISIBLE
            } else {
                binding.divideLine.visibility = View.GONE
            }
            binding.headText.text = item.text
        }

    }

    override fun bindNormal(
        holder: BaseViewHolder,
        binding: HpDoubleListViewSecondNormalItemBinding,
        position: Int,
        item: DoubleListViewItemChildEntry
    ) {
        // Full binds pass true, so a selected entry seen here becomes lastCheckedPosition if none
        // is recorded yet.
        setSelectState(binding, item, position, true)
        binding.item.text = item.text
        binding.item.setOnClickListener {
            // Without repeat taps, tapping the already selected row does nothing: no report, no
            // animation.
            if (item.isSelected && !canRepeatTouch) {
                return@setOnClickListener
            }

            // Posted on every accepted tap, including repeated taps on one row when canRepeatTouch
            // is true.
            secondRvCurrentSelectPosition.value = position
            AnimatorHelper.animateFloatArray(floatArrayOf(1f, 0.8f, 1f), {
                binding.item.scaleX = it
                binding.item.scaleY = it
            })
            // Selection is stored only in single-select mode. This row is marked and recolored
            // first, then the previous row is cleared; notifyLastCheckToCancel reads the old
            // lastCheckedPosition before overwriting it with this position.
            if (!canRepeatTouch) {
                item.isSelected = true
                setSelectState(binding, item, position, false)
                notifyLastCheckToCancel(position)
            }
        }

        // -1 means rows have no icon, so no image is loaded.
        if (defaultImageResId == -1) return
        // Records which entry this view shows now. A load that finishes after the view was rebound
        // to another entry fails the identity check below and is dropped.
        iconTargets[binding.item] = item
        // With a span of 1 the 40dp icon goes left of the text; with any other span it goes above.
        if (secondSpan == 1) {
            launch {
                ImageLoader2.forContext(context).getDrawableFromUrl(this, item.imageUrl, defaultImageResId, dp2px(40), dp2px(40)) {
                    if (iconTargets[binding.item] === item) {
                        binding.item.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    }
                }
            }
        } else {
            launch {
                ImageLoader2.forContext(context).getDrawableFromUrl(this, item.imageUrl, defaultImageResId, dp2px(40), dp2px(40)) {
                    if (iconTargets[binding.item] === item) {
                        binding.item.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
                    }
                }
            }
        }
    }


    private fun setSelectState(
        binding: HpDoubleListViewSecondNormalItemBinding,
        item: DoubleListViewItemChildEntry,
        position: Int,
        needRecordLastPosition: Boolean
    ) {
        if (item.isSelected) {
            if (needRecordLastPosition) {
                // Only the first selected entry bound is recorded; later selected entries do not
                // replace it.
                if (lastCheckedPosition == -1) {
                    lastCheckedPosition = position
                }
            }
            Logger2.log("当前选中状态=${item.isSelected}")
            // When repeat taps are allowed, no colors are set here for a selected row.
            if (!canRepeatTouch) {
                binding.item.setTextColor(ContextCompat.getColor(context, R.color.hp_double_list_second_item_selected))
                binding.item.setBackgroundColor(Color.parseColor("#33BBDEFB"))
            }
        } else {
            binding.item.setTextColor(ContextCompat.getColor(context, R.color.hp_double_list_second_item_unselected))
            // Clearing the background undoes the tint given to selected rows.
            binding.item.background = null
        }
    }


}
