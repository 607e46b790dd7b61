/*
 * Binds promotion records into list rows that show a name, formatted start and end times, a kind
 * label and a status badge, and gives each row a menu to start, stop or delete the promotion. The
 * adapter-wide type field picks both the label wording and which pair of API endpoints the actions
 * call; it is read at bind and click time. The badge and the menu entry both come from comparing
 * the record's start and end timestamps with the current clock. After a successful start or stop
 * the matching timestamp is overwritten with now and the row is rebound, while a successful delete
 * removes the row.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.AddPromotionBean
import com.selreren.merchant.databinding.ItemShopActivcityBinding
import java.util.Calendar

class ShopActivityAdapter(data: ArrayList<AddPromotionBean>) :
    BindingAdapter<AddPromotionBean, ItemShopActivcityBinding>(R.layout.item_shop_activcity, data) {
    // 活动的种类 0 店铺 活动
    // 1 订单满减
    var type = 0

    /**
     * Label choice: item.type 101 gets zhekou_p and any other value gets jianjia, and when the
     * adapter type is nonzero all_order_discount is put in front. For example, adapter type 1 with
     * item.type 101 shows all_order_discount followed by zhekou_p.
     */
    override fun bindingConvert(holder: BaseViewHolder, binding: ItemShopActivcityBinding, position: Int, item: AddPromotionBean) {
        binding.name.text = item.name
        binding.starttime.text = String.format(context.getString(R.string.starttime_x), DateUtils.convertTime(item.startedAt, "dd/MM/yyyy HH:mm").toString())
        binding.endtime.text = String.format(context.getString(R.string.endtime_x), DateUtils.convertTime(item.endedAt, "dd/MM/yyyy HH:mm").toString())
        if (type == 0) {
            if (item.type == 101) { //zhekou
                binding.type.text = context.getString(R.string.zhekou_p)
            } else {
                binding.type.text = context.getString(R.string.jianjia)
            }
        } else {
            if (item.type == 101) { //zhekou
                binding.type.text = StringBuilder().append(context.getString(R.string.all_order_discount)).append(context.getString(R.string.zhekou_p)).toString()
            } else {
                binding.type.text = StringBuilder().append(context.getString(R.string.all_order_discount)).append(context.getString(R.string.jianjia)).toString()
            }

        }
        setActivityState(item, binding)
        // The listener is set again on every bind, so a click always acts on the item and holder
        // bound to this row at that moment.
        binding.more.setOnClickListener {
            setMore(holder, item, binding)
        }
    }

    private fun setActivityState(bean: AddPromotionBean, binding: ItemShopActivcityBinding) {
        // A row counts as running only when its start is before now and its end is after now;
        // otherwise an end before now means ended, and anything else is shown as not started.
        if (DateUtils.parseToMillis(bean.startedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") < System.currentTimeMillis() && DateUtils.parseToMillis(bean.endedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") > System.currentTimeMillis()) {
            binding.status.text = context.getString(R.string.processing)
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.hp_beautiful_red))
            binding.status.background = context.getDrawable(R.drawable.red_solid_corner_5)
        } else {
            if (DateUtils.parseToMillis(bean.endedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZ") < System.currentTimeMillis()) {
                binding.status.text = context.getString(R.string.has_over)
                binding.status.background = context.getDrawable(R.drawable.grey_solid_corner_5_padding)
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.hp_secondary_important_text))
            } else {
                binding.status.background = context.getDrawable(R.drawable.green_solid_corner_5)
                binding.status.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                binding.status.text = context.getString(R.string.not_start)
            }
        }
    }

    private fun setMore(holder: BaseViewHolder, bean: AddPromotionBean, binding: ItemShopActivcityBinding) {
        val startMillis = DateUtils.parseToMillis(bean.startedAt)
        val endMillis = DateUtils.parseToMillis(bean.endedAt)
        val list = ArrayList<String>()

        // The menu always holds exactly one entry: delete once the end has passed, stop while
        // running, or start now.
        if (System.currentTimeMillis() > endMillis) {
            list.add(context.getString(R.string.delete_promotion))
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // The start must be at least 1 ms in the past, so a start equal to the current
            // millisecond is treated as not started and offers start.
            if ((startMillis + 1) <= currentTimeMillis && endMillis > currentTimeMillis) {
                list.add(context.getString(R.string.stop_promotion))
            } else {
                list.add(context.getString(R.string.start_now))
            }
        }
        // The tapped title is matched against the same resource strings, so any title other than
        // delete or stop falls through to start.
        binding.more.showMoreMenu(list) { title, _ ->
            if (title == context.getString(R.string.delete_promotion)) {
                delete(holder, bean.id)
            } else {
                if (title == context.getString(R.string.stop_promotion)) {
                    stopPromotion(holder, bean)
                } else {
                    startPromotion(holder, bean)
                }
            }
        }
    }

    private fun startPromotion(holder: BaseViewHolder, bean: AddPromotionBean) {
        loading()
        val call = if (type == 0) {
            ApiHelper.api.startShopPromotion(bean.id)
        } else {
            ApiHelper.api.startOrderActivity(bean.id)
        }
        // The error callback sets this flag so the trailing block can dismiss loading but skip the
        // local update.
        var failed = false
        netGo.requestNet(call, { _, _ -> failed = true }) {
            dismissLoading()
            if (failed) return@requestNet
            // Stamping now in the pattern that setActivityState parses makes the rebound row read
            // as running.
            bean.startedAt = DateUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            notifyItemChanged(holder.adapterPosition)
        }
    }

    private fun stopPromotion(holder: BaseViewHolder, bean: AddPromotionBean) {
        loading()
        val call = if (type == 0) {
            ApiHelper.api.endShopPromotion(bean.id)
        } else {
            ApiHelper.api.endOrderActivity(bean.id)
        }

        var failed = false
        netGo.requestNet(call, { _, _ -> failed = true }) {
            dismissLoading()
            if (failed) return@requestNet
            // With the end set to now, the rebound row shows as ended and its menu offers delete.
            bean.endedAt = DateUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            notifyItemChanged(holder.adapterPosition)
        }
    }

    private fun delete(holder: BaseViewHolder, s: String) {
        loading()
        val call = if (type == 0) {
            ApiHelper.api.deleteShopPromotion(s)
        } else {
            ApiHelper.api.deleteOrderActivity(s)
        }
        var failed = false
        // Unlike start and stop, delete reports through loadError or loadSuccess instead of
        // dismissLoading.
        netGo.requestNet(call, { _, _ -> failed = true; loadError() }) {
            if (failed) return@requestNet
            loadSuccess()
            // The holder's current position is used because earlier removals may have shifted this
            // row since it was bound.
            removeAt(holder.bindingAdapterPosition)
        }
    }
}
