package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.user.IndustryBean
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment

/**
 * The industries to pick from. A tap returns the industry's "id" and "name" to the screen that
 * opened the list (request and result code 9) and closes the list.
 */
class IndustryAdapter(data: ArrayList<IndustryBean>) :
    BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_industry, data) {

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            FragmentManager.findFragment<HPBaseFragment<*, *, *>>(view)
                .popUp(9, 9, bundleOf("id" to item.id, "name" to item.name))
        }
    }

    override fun convert(holder: BaseViewHolder, item: IndustryBean) {
        holder.setText(R.id.name, item.name)
    }
}
