package com.zalnetro.hyperpiercer.ui.doubleListRecycleview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.bean.shop.ProductClassifyBean
import unnamed.DoubleListFirstAdapter
import unnamed.DoubleListSecondAdapter
import unnamed.DoubleListViewItemChildEntry
import unnamed.FirstItemBean1
import unnamed.dp2px

/**
 * Two linked lists: the parents on the left, every parent's children (under a heading) on the
 * right. Picking a parent scrolls the right side to its heading, scrolling the right side moves
 * the parent selection, picking a child reports both positions.
 */
class DoubleListRecycleview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(firstPosition: Int, secondPosition: Int)
        fun onFirstItemClick(firstPosition: Int)
    }

    private val firstRv = RecyclerView(context)
    private val secondRv = RecyclerView(context)
    private val firstList = ArrayList<FirstItemBean1>()
    private val secondList = ArrayList<DoubleListViewItemChildEntry>()
    private val firstRvCurrentPosition = MutableLiveData<Int>()
    private val secondRvCurrentPosition = MutableLiveData<Int>()
    private val secondRvCurrentSelectPosition = MutableLiveData<Int>()
    private val firstAdapter = DoubleListFirstAdapter(firstList, firstRvCurrentPosition)
    private val secondAdapter = DoubleListSecondAdapter(
        secondList, secondRvCurrentPosition, secondRvCurrentSelectPosition, false, -1, 1
    )
    private var listener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
        firstRv.setBackgroundColor(0xFFF2F2F2.toInt())
        addView(firstRv, LayoutParams(dp2px(110), LayoutParams.MATCH_PARENT))
        addView(secondRv, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        firstRv.layoutManager = LinearLayoutManager(context)
        secondRv.layoutManager = LinearLayoutManager(context)
        firstRv.adapter = firstAdapter
        secondRv.adapter = secondAdapter
        // A parent picked on the left: its heading goes to the top of the right side.
        firstRvCurrentPosition.observeForever(Observer { first ->
            val head = secondList.indexOfFirst { it.isHeader && it.firstPosition == first }
            if (head >= 0) {
                secondAdapter.needUpdatFirstRvPosition = false
                (secondRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(head, 0)
            }
            listener?.onFirstItemClick(first)
        })
        // The right side scrolled: the parent of its first visible entry is selected on the left.
        secondRvCurrentPosition.observeForever(Observer { position ->
            val first = secondList.getOrNull(position)?.firstPosition ?: return@Observer
            if (firstList[first].isSelected) return@Observer
            firstList[first].isSelected = true
            firstAdapter.needRefreshSecondPosition = false
            firstAdapter.notifyLastCheckToCancel(first)
            firstAdapter.notifyItemChanged(first, "color")
            firstRv.scrollToPosition(first)
        })
        secondRvCurrentSelectPosition.observeForever(Observer { position ->
            val entry = secondList[position]
            listener?.onItemClick(entry.firstPosition, entry.secondPosition)
        })
    }

    /**
     * Shows the parents with their children; the selected flags of both levels are kept.
     */
    fun bindData(list: List<ProductClassifyBean>) {
        firstList.clear()
        secondList.clear()
        list.forEachIndexed { first, parent ->
            firstList.add(FirstItemBean1(parent.text ?: parent.name ?: "", parent.selected))
            secondList.add(DoubleListViewItemChildEntry(true, parent.text ?: parent.name ?: "", false, first, -1))
            parent.subList.forEachIndexed { second, child ->
                secondList.add(DoubleListViewItemChildEntry(false, child.text ?: child.name ?: "", child.selected, first, second))
            }
        }
        firstAdapter.notifyDataSetChanged()
        secondAdapter.notifyDataSetChanged()
        val selected = secondList.indexOfFirst { !it.isHeader && it.isSelected }
        if (selected > 0) {
            (secondRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selected - 1, 0)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
