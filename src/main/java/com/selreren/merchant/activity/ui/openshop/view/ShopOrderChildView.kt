/*
 * Layout for one ordered good: the constructor inflates the item layout into this view, then
 * setData fills the image, name, euro price and count from a ShopOrderGoodBean.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.ShopOrderGoodBean
import com.selreren.merchant.databinding.ShopOrderChildItemBinding
import unnamed.ImageLoader
import unnamed.formatAmount

@SuppressLint("ViewConstructor")
class ShopOrderChildView: LinearLayout {

    constructor(context: Context):super(context){
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as this view's child; binding must be set here
        // because setData reads it without checks.
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_order_child_item,this,true)
    }

    lateinit var binding:ShopOrderChildItemBinding

    fun setData(item: ShopOrderGoodBean) {
        val image = item.image
        ImageLoader.load(image,binding.img)
        binding.run {
            name.text = item.name
            // The price is formatted with two decimals behind a euro sign, and the count is shown
            // as "x" followed by the number.
            singlePrice.text = "€" + item.finalPrice.formatAmount(2)
            number.text = "x" + item.count
        }

    }
}
