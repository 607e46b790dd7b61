/*
 * Both tree levels use the same row layout, and getItemType tells them apart by the node's class:
 * 0 for a parent, 1 for a child. The picks live only in the beans' isSelect flags, so whoever
 * holds the list given to setData sees every change. A parent's click copies its state down to all
 * its children and redraws every row. A child's click recomputes its parent from all of that
 * parent's children and redraws just the parent row.
 */
package com.selreren.merchant.activity.ui.openshop.adapter

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.ShopClassifyBean
import com.selreren.merchant.bean.shop.ShopClassifyChildBean
import unnamed.ItemAddOrderClassifyItemBinding

/**
 * The shop's categories as a tree: parents (ShopClassifyBean) over their children
 * (ShopClassifyChildBean, the parent's childNode). type 1 picks them: each row has a check, a
 * parent's check sets all its children and a parent counts as picked while all its children are;
 * type 2 only lists the chosen ones.
 */
class AddOrderClassifyAdapter(val type: Int) : BaseNodeAdapter() {

    /**
     * Each provider's itemViewType, 0 and 1, must equal a value getItemType returns, or those rows
     * have no provider to draw them.
     */
    init {
        addNodeProvider(ParentProvider())
        addNodeProvider(ChildProvider())
    }

    /**
     * Any node that is not a ShopClassifyBean counts as a child, and ChildProvider then casts it
     * to ShopClassifyChildBean.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is ShopClassifyBean) 0 else 1

    fun setData(list: List<ShopClassifyBean>) {
        // The given parents replace the current rows; their children come in through each parent's
        // childNode.
        setList(list)
    }

    private inner class ParentProvider : BaseNodeProvider() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_add_order_classify_item

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val parent = item as ShopClassifyBean
            // The non-null assertion relies on the row layout being a data-binding layout.
            val binding = DataBindingUtil.bind<ItemAddOrderClassifyItemBinding>(helper.itemView)!!
            binding.name.text = parent.name
            binding.name.setTypeface(null, Typeface.BOLD)
            binding.check.visibility = if (type == 1) View.VISIBLE else View.GONE
            // Setting isChecked from code does not fire the click listener, so binding never
            // changes the beans.
            binding.check.isChecked = parent.isSelect
            binding.check.setOnClickListener {
                // By the time the click listener runs, the check has already toggled, so isChecked
                // holds the new state.
                parent.isSelect = binding.check.isChecked
                parent.childNode.forEach { (it as ShopClassifyChildBean).isSelect = parent.isSelect }
                // All rows are redrawn because the children's positions are not worked out here.
                notifyDataSetChanged()
            }
        }
    }

    private inner class ChildProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_add_order_classify_item

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val child = item as ShopClassifyChildBean
            val binding = DataBindingUtil.bind<ItemAddOrderClassifyItemBinding>(helper.itemView)!!
            binding.name.text = child.name
            binding.name.setTypeface(null, Typeface.NORMAL)
            // The left padding comes from the top padding, not from the current left padding, so
            // rebinding does not grow it: a top padding of 10 px always gives 50 px.
            binding.root.setPadding(binding.root.paddingTop * 5, binding.root.paddingTop, binding.root.paddingRight, binding.root.paddingBottom)
            binding.check.visibility = if (type == 1) View.VISIBLE else View.GONE
            binding.check.isChecked = child.isSelect
            binding.check.setOnClickListener {
                child.isSelect = binding.check.isChecked
                // A negative result means no parent holds this child, and then no parent is
                // updated.
                val parentPosition = findParentNode(child)
                if (parentPosition >= 0) {
                    val parent = data[parentPosition] as ShopClassifyBean
                    // With three children of which two are picked, all() is false and the parent
                    // shows unpicked. The list is never empty here because it holds the child just
                    // clicked.
                    parent.isSelect = parent.childNode.all { (it as ShopClassifyChildBean).isSelect }
                    // Only the parent row needs redrawing, since the clicked check already shows
                    // its own new state.
                    notifyItemChanged(parentPosition)
                }
            }
        }
    }
}
