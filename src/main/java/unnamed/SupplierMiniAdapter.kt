package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selreren.merchant.R
import com.selreren.merchant.bean.supplier.Supplier

/**
 * The home screen's supplier cards: logo, name and contact phone. A tap on one of the views
 * given to setClickIds reaches the item click listener with that view.
 */
class SupplierMiniAdapter(data: ArrayList<Supplier>) :
    BindingAdapter<Supplier, ItemHomeSupplierMiniBinding>(R.layout.item_home_supplier_mini, data) {

    init {
        setOnItemChildClickListener { adapter, view, position ->
            getOnItemClickListener()?.onItemClick(adapter, view, position)
        }
    }

    fun setClickIds(ids: IntArray) {
        addChildClickViewIds(*ids)
    }

    override fun bindingConvert(
        holder: BaseViewHolder,
        binding: ItemHomeSupplierMiniBinding,
        adapterPosition: Int,
        item: Supplier
    ) {
        ImageLoader.load(item.logo, binding.logo)
        binding.name.text = item.name
        binding.callPhone.text = item.contactPhone
    }
}
