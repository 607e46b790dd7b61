/*
 * Binds each promotion into one list row: it sets the name, starts a countdown to the promotion's
 * end time, and fills up to three product slots with a cover, a name, a struck-through original
 * price and a discounted price. bindingConvert drives these steps. setProduct picks how many slots
 * to show from the goods count, and calls calculateDiscountPrice, which gets the discount amount
 * from getPromotionValue. Taps on a product open productDetailFragment. Taps on "view all" or on
 * the empty-state shade open promotionListFragment with the promotion id, name, end time and
 * supplierId.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.PromotionsBean

@SuppressLint("SetTextI18n")
class ProductPromotionAdapter(data: ArrayList<PromotionsBean>, val supplierId: String) : BindingAdapter<PromotionsBean, ItemProductPromotionBinding>(R.layout.item_product_promotion, data) {

    private fun setSize(holder: BaseViewHolder) {
        // With zero or one promotion the row keeps its width and gets 15dp start and end margins;
        // with two or more its width is fixed to the screen width minus 40dp.
        if (data.size < 2){
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = dp2px(15)
            layoutParams.marginEnd = dp2px(15)
            holder.itemView.layoutParams = layoutParams
        } else {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth(context) - dp2px(40)
            holder.itemView.layoutParams = layoutParams
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setProduct(s: PromotionsBean, sb: ItemProductPromotionBinding) {
        if (s.goods.size < 1) {
            // When the promotion has no goods, a shade tagged 909 covers productLayout and offers
            // the same navigation as "view all". The `!!` throws if showShade returns null.
            val shadeLayoutBinding = shadeKit.showShade(sb.productLayout, layoutId = R.layout.no_promotion_layout, tag = 909)!! as NoPromotionLayoutBinding
            shadeLayoutBinding.title.text = context.getString(R.string.touch_watch_all)
            shadeLayoutBinding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_black_24dp,
                    0, 0, 0)
            shadeLayoutBinding.title.setOnClickListener {
                navigate(
                        R.id.promotionListFragment,
                        bundleOf(
                                "type" to 0, "promotionId" to s.id, "promotionName" to s.name, "endTime" to s.endedAt, "supplierId" to supplierId
                        )
                )
            }
        } else {
            // A reused row may still carry shade 909 from an earlier empty promotion, so it is
            // hidden whenever goods exist.
            shadeKit.hideShade(909)
        }
        when {
            // Every branch sets all three slots' visibility, so a reused row keeps no slot from an
            // earlier bind. INVISIBLE keeps each hidden slot's space, so visible slots stay in
            // place; for example, two goods show slots 1 and 2 and leave slot 3 blank.
            s.goods.size < 1 -> {
                sb.product1layout.visibility = View.INVISIBLE
                sb.product2layout.visibility = View.INVISIBLE
                sb.product3layout.visibility = View.INVISIBLE
            }
            s.goods.size == 1 -> {
                sb.product1layout.visibility = View.VISIBLE
                sb.product2layout.visibility = View.INVISIBLE
                sb.product3layout.visibility = View.INVISIBLE
                //设置图片
                ImageLoader.load(s.goods[0].cover, sb.img1)
                //设置名称
                sb.name1.text = s.goods[0].name
                //设置打折后的价格
                calculateDiscountPrice(s, s.goods[0], sb.originalPrice1, sb.finalprice1)
                //设置点击事件
                sb.product1.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[0].id)) }
            }
            s.goods.size == 2 -> {
                sb.product1layout.visibility = View.VISIBLE
                sb.product2layout.visibility = View.VISIBLE
                sb.product3layout.visibility = View.INVISIBLE
                //设置图片
                ImageLoader.load(s.goods[0].cover, sb.img1)
                //设置名称
                sb.name1.text = s.goods[0].name
                //设置第二张图片
                ImageLoader.load(s.goods[1].cover, sb.img2)
                //设置第二个名称
                sb.name2.text = s.goods[1].name
                //设置打折后的价格
                calculateDiscountPrice(s, s.goods[0], sb.originalPrice1, sb.finalprice1)
                //设置第二个价格
                calculateDiscountPrice(s, s.goods[1], sb.originalPrice2, sb.finalprice2)
                //设置点击事件
                sb.product1.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[0].id)) }
                sb.product2.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[1].id)) }
            }
            else -> {
                // Three or more goods: only goods 0 to 2 are shown, and any further goods are
                // ignored.
                sb.product1layout.visibility = View.VISIBLE
                sb.product2layout.visibility = View.VISIBLE
                sb.product3layout.visibility = View.VISIBLE
                //设置图片
                ImageLoader.load(s.goods[0].cover, sb.img1)
                //设置名称
                sb.name1.text = s.goods[0].name
                //设置第二张图片
                ImageLoader.load(s.goods[1].cover, sb.img2)
                //设置第二个名称
                sb.name2.text = s.goods[1].name
                //设置第三张图片
                ImageLoader.load(s.goods[2].cover, sb.img3)
                //设置第三个名称
                sb.name3.text = s.goods[2].name
                //设置打折后的价格
                calculateDiscountPrice(s, s.goods[0], sb.originalPrice1, sb.finalprice1)
                //设置第二个价格
                calculateDiscountPrice(s, s.goods[1], sb.originalPrice2, sb.finalprice2)
                //设置第三个价格
                calculateDiscountPrice(s, s.goods[2], sb.originalPrice3, sb.finalprice3)
                //设置点击事件
                sb.product1.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[0].id)) }
                sb.product2.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[1].id)) }
                sb.product3.setOnClickListener { navigate(R.id.productDetailFragment, bundleOf(
                        "productId" to s.goods[2].id)) }
            }
        }
    }

    /**
     * Runs on every bind, so the timer, the product slots and the click listeners are all set
     * again from the bean for this position.
     */
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemProductPromotionBinding, position: Int, s: PromotionsBean) {
        //设置活动名称
        binding.name.text = "${s.name} "
        //设置倒计时
        setCountTimer(s, binding)
        //绑定商品列表
        setProduct(s, binding)
        //所有活动监听
        binding.viewAll.setOnClickListener {
            navigate(
                    R.id.promotionListFragment,
                    bundleOf(
                            "type" to 0, "promotionId" to s.id, "promotionName" to s.name, "endTime" to s.endedAt, "supplierId" to supplierId
                    )
            )
        }
    }

    private fun setCountTimer(bean: PromotionsBean, sb: ItemProductPromotionBinding) {
        //倒计时时间戳
        val endTime = DateUtils.parseToMillis(bean.endedAt)
        //当前时间
        val currentTime = System.currentTimeMillis()
        // Remaining whole seconds, truncated toward zero. For example, an end time 90,500 ms after
        // now gives 90. An end time already past gives zero or a negative count.
        val s =((endTime - currentTime) / 1000).toInt()
        //倒计时
        setTimer(s, 1000L, CountdownListener(sb))
    }

    private class CountdownListener(private val binding: ItemProductPromotionBinding) : TimerBundle.TimerCallback {
        override fun onTick(s: Int, flag: Int) {
            // Splits the second count into parts. For example, s = 90061 gives day 1 (90061 /
            // 86400), hour 1 (25 % 24), minute 1 (1501 % 60) and second 1.
            val day1 = s / 24 / 60 / 60
            val hour1 = s / 60 / 60 % 24
            val minute1 = s / 60 % 60
            val second1 = s % 60

            // Under one full day, day and m3 are hidden together, leaving only the hour, minute
            // and second fields.
            if (day1 < 1) {
                binding.day.visibility = View.GONE
                binding.m3.visibility = View.GONE
            } else {
                binding.day.visibility = View.VISIBLE
                binding.m3.visibility = View.VISIBLE
            }
            binding.day.text   = "$day1"
            binding.hour.text = "$hour1"
            binding.minute.text = "$minute1"
            binding.second.text = "$second1"
        }

        override fun onFinish() {

        }
    }

    /**
     * 获取折扣的值
     * @param bean PromotionsBean
     * @param bean1 GoodsBean
     * @return Double
     */
    private fun getPromotionValue(bean: PromotionsBean, bean1: GoodsBean): Double {
        // Scopes 101, 102 and 103 match the goods' first SKU id against include.skuId. Any other
        // scope matches parentClassifyId to include.goodsId and childClassifyId to include.skuId.
        // The first match wins. With no match the value stays 0.0, so the price shown equals the
        // original. skus[0] throws if the goods have no SKUs.
        return if (bean.scope == 101 || bean.scope == 102 || bean.scope == 103) {
            //获取商品第一个sku的id
            val skuId = bean1.skus[0].id
            var value = 0.00
            for (include in bean.includes) {
                if (include.skuId == skuId) {
                    value = include.value
                    break
                }
            }
            value
        } else {
            var value = 0.00

            for (include in bean.includes) {
                if (bean1.parentClassifyId == include.goodsId &&
                        bean1.childClassifyId == include.skuId){
                    value = include.value
                    break
                }
            }
            value
        }
    }

    /**
     * 计算出打折后的价格
     * @param bean promotionBean
     */
    private fun calculateDiscountPrice(bean: PromotionsBean, bean1: GoodsBean, sb: TextView, tv: TextView) {
        //打折前的原价
        val skuPrice = bean1.skus[0].price
        //活动应有的类型
        val type = bean.type
        //获取打折的value值
        val value = getPromotionValue(bean, bean1)
        //实际的价格
        val price: Double
        // Type 101 reads value as a percentage off: price 20.00 with value 15 gives 20 × 85 / 100
        // = 17.00. Any other type subtracts value as an amount: 20.00 − 5 gives 15.00. The branch
        // depends on bean.type, while getPromotionValue branches on bean.scope.
        if (type == 101) {//折扣算法
            price = skuPrice * (100 - value) / 100
        } else {//满减算法
            price = skuPrice - value
        }
        // The discounted price goes into tv and the original price into sb, which is struck
        // through. Both are prefixed with € and passed through formatAmount(2).
        tv.text = "€${price.formatAmount(2)}"
        sb.text = "€${skuPrice.formatAmount(2)}"
        sb.applyStrikeThrough()
    }
}
