package com.selreren.merchant.activity.ui.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.ChipGroup
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.SkusBean
import com.selreren.merchant.bean.cart.SpecsBean
import unnamed.AttributeClickListener
import unnamed.dp2px

/**
 * One spec group of a product (for example "Weight"): its name and a chip per attribute. The
 * chip's tag is its position in the group, the SKU coordinate the product page works with. A tap
 * selects the chip, a long press unselects it; both are reported to the listener. The attribute
 * of the first SKU starts selected.
 */
class SkuView(
    activity: Activity?,
    parent: ViewGroup,
    val spec: SpecsBean,
    skus: List<SkusBean>,
    val group: Int
) : LinearLayout(activity ?: parent.context) {

    /** The chips, one per attribute of the spec. */
    val sku_layout: ViewGroup?
    private var listener: AttributeClickListener? = null

    init {
        orientation = VERTICAL
        setPadding(0, dp2px(10), 0, 0)
        addView(TextView(context).apply {
            text = spec.name
            textSize = 14f
            setTextColor(0xFF333333.toInt())
            setPadding(0, 0, 0, dp2px(6))
        })
        val chips = ChipGroup(context)
        sku_layout = chips
        addView(chips, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val firstId = skus.firstOrNull()?.index?.split(",")?.getOrNull(group)
        spec.attributes.orEmpty().forEachIndexed { position, attribute ->
            val item = LayoutInflater.from(context).inflate(R.layout.item_sku, chips, false)
            item.tag = position.toString()
            item.findViewById<TextView>(R.id.item_name).text = attribute.name
            item.isSelected = attribute.id == firstId
            item.setOnClickListener { v ->
                chips.children().forEach { it.isSelected = it === v }
                listener?.onAttributeClick(attribute, v)
            }
            item.setOnLongClickListener { v ->
                v.isSelected = false
                listener?.onAttributeLongClick(attribute, v)
                true
            }
            chips.addView(item)
        }
    }

    private fun ViewGroup.children() = (0 until childCount).map { getChildAt(it) }

    fun setOnSkuViewItemClickListener(listener: AttributeClickListener) {
        this.listener = listener
    }
}
