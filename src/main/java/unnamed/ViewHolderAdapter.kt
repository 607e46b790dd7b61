package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 一个包含了简单实现的 [ev0].
 */
abstract class ViewHolderAdapter<T> : ev0<T, BaseViewHolder>() {
    public override fun a(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every holder wraps a view built from the layout given by getLayoutId().
        val view = tw0.a(parent, getLayoutId())
        return BaseViewHolder(view)
    }
        
    @k0
    abstract fun getLayoutId(): Int
}
