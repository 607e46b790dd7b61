/*
 * Item binder that creates each BaseViewHolder from the view that getItemView builds from the
 * subclass's layout id.
 */
package unnamed

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.util.getItemView

/**
 * 一个包含了简单实现的 [ev0].
 */
abstract class ViewHolderAdapter<T> : BaseItemBinder<T, BaseViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.getItemView(getLayoutId())
        return BaseViewHolder(view)
    }
        
    /**
     * Read on every onCreateViewHolder call, so it must return a valid layout resource.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
}
