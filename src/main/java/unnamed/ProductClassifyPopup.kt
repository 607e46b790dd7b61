/*
 * Shows a two-level category picker in a full-width PopupWindow 400 dp tall. On construction it
 * marks the parent matching pcid and the child matching ccid as selected, copies each parent's
 * children into subList, and gives the list to the double-list view. Picking a child stores its
 * ids in pcid and ccid, passes names and ids to the callback, and dismisses the popup.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zalnetro.hyperpiercer.ui.doubleListRecycleview.DoubleListRecycleview
import com.selreren.merchant.R
import com.selreren.merchant.bean.shop.ProductClassifyBean
import java.util.ArrayList

class ProductClassifyPopup(
    val context: Context,
    val itemOneList: ArrayList<ProductClassifyBean>,
    var pcid: String,
    var ccid: String
) : PopupWindow(context) {

    private lateinit var popView: View
    private var item2ClickListener: SelectionCallback? = null

    interface SelectionCallback {
        fun onItemClick(parentName: String, childName: String, pcid: String, ccid: String)
    }

    /**
     * Property initializers run first, in declaration order, so item2ClickListener is already null
     * here. It can only be set after construction.
     */
    init {
        initView(context)
    }

    fun setItem2ClickListener(callback: SelectionCallback) {
        item2ClickListener = callback
    }

    private fun initView(context: Context) {
        popView = LayoutInflater.from(context).inflate(R.layout.product_classify_view, null)
        // The !! throws if the inflated layout has no data binding.
        val binding = DataBindingUtil.bind<ProductClassifyViewBinding>(popView)!!
        contentView = popView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = dp2px(400)
        Logger2.log("height=$height,")
        // Focusable, with a background and outside touches enabled, so a touch outside the popup
        // or the back key closes it.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
        binding.bottomLayout.visibility = View.GONE
        bindData(binding)
    }

    private fun bindData(binding: ProductClassifyViewBinding) {
        // This mutates the caller's beans. subList is cleared before refilling, so building the
        // popup again from the same list does not duplicate children.
        itemOneList.forEach {
            it.selected = it.id == pcid
            it.text = it.name
            it.subList.clear()
            it.subList.addAll(it.children)
            it.children.forEach { dto ->
                dto.selected = dto.id == ccid
                dto.text = dto.name
            }
        }
        binding.doubleListView.bindData(itemOneList)
        binding.doubleListView.setOnItemClickListener(object : DoubleListRecycleview.OnItemClickListener {
            override fun onItemClick(firstPosition: Int, secondPosition: Int) {
                pcid = itemOneList[firstPosition].id
                val name = itemOneList[firstPosition].name
                // secondPosition indexes children directly, which relies on subList holding the
                // same children in the same order.
                ccid = itemOneList[firstPosition].children[secondPosition].id
                val ccidName = itemOneList[firstPosition].children[secondPosition].name
                item2ClickListener?.onItemClick(name, ccidName, pcid, ccid)
                dismiss()
            }

            // Clicks on the first level only change the visible list and report nothing.
            override fun onFirstItemClick(firstPosition: Int) {
            }

        })
    }
}
