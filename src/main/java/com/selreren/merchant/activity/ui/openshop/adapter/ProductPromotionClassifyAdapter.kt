/*
 * The head rows only show a parent's name. Each child row binds a text field, and its watcher
 * writes the parsed discount into the child's value on every edit. The value is stored as typed,
 * with no range check for either type. So whatever holds the beans passed to setData reads the
 * discounts straight from them. type only changes the unit label, so rows show a new type after
 * they are bound again.
 */
package com.selreren.merchant.activity.ui.openshop.adapter

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.ShopClassifyBean
import com.selreren.merchant.bean.shop.ShopClassifyChildBean
import unnamed.ItemAddProductPromotionClassifyFooterBinding
import unnamed.ItemAddProductPromotionClassifyHeadBinding

/**
 * The categories of a product promotion: each parent (ShopClassifyBean) as a head row, its
 * children (ShopClassifyChildBean) under it with their discount, which is typed straight into the
 * child's value. type 101 is a percentage, any other type an amount in euros.
 */
class ProductPromotionClassifyAdapter(var type: Int = 101) : BaseNodeAdapter() {

    /**
     * Head rows are view type 0 and child rows view type 1, matching getItemType.
     */
    init {
        addNodeProvider(HeadProvider())
        addNodeProvider(ChildProvider())
    }

    /**
     * Any node that is not a ShopClassifyBean is drawn as a child and cast to
     * ShopClassifyChildBean.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        if (data[position] is ShopClassifyBean) 0 else 1

    fun setData(list: List<ShopClassifyBean>) {
        // The parents replace the current rows, and each parent's childNode supplies the rows
        // beneath it.
        setList(list)
    }

    private inner class HeadProvider : BaseNodeProvider() {
        override val itemViewType = 0
        override val layoutId = R.layout.item_add_product_promotion_classify_head

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val binding = DataBindingUtil.bind<ItemAddProductPromotionClassifyHeadBinding>(helper.itemView)!!
            binding.name.text = (item as ShopClassifyBean).name
        }
    }

    private inner class ChildProvider : BaseNodeProvider() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_add_product_promotion_classify_footer

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val child = item as ShopClassifyChildBean
            val binding = DataBindingUtil.bind<ItemAddProductPromotionClassifyFooterBinding>(helper.itemView)!!
            binding.name.text = child.name
            // Only the label depends on type. A value of 10 means 10 % under type 101 and €10
            // under any other type.
            binding.unit.text = if (type == 101) "%" else "€"
            // The row's old watcher is dropped first, so setting the text only writes this child.
            (binding.discount.tag as? TextWatcher)?.let { binding.discount.removeTextChangedListener(it) }
            // A value of zero shows as an empty field. Any other value shows through
            // Double.toString, so a typed 5 comes back as "5.0" after a rebind.
            binding.discount.setText(if (child.value == 0.0) "" else child.value.toString())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Input that does not parse, such as an empty field or a lone ".", stores 0.0,
                    // while "12.5" stores 12.5.
                    child.value = s.toString().toDoubleOrNull() ?: 0.0
                }
            }
            // The watcher is kept in the tag so that the next bind of this recycled row can find
            // it and remove it.
            binding.discount.tag = watcher
            binding.discount.addTextChangedListener(watcher)
        }
    }
}
