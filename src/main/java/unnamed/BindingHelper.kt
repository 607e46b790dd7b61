/*
 * Gives each row's data binding the screen's lifecycle during a convert, then hands the binding to
 * the adapter's bindingConvert or bindingConvertPayloads. current keeps the row just bound, so
 * each onConvert must be followed by finishConvert or finishConvertPayload. Finishing runs that
 * row's pending bindings at once and clears current. onDetached drops the lifecycle owner from a
 * detached row.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binds a BindingAdapter's rows with the lifecycle of the screen that shows them, and runs the
 * bindings at once after each convert.
 */
class BindingHelper<B : ViewDataBinding, T>(
    private val lifecycleOwner: LifecycleOwner,
    private val adapter: BindingAdapter<T, B>
) {
    private var current: B? = null

    fun onConvert(holder: BaseViewHolder, item: T) {
        // If the row's view is not a data-binding layout, bind yields null and the adapter
        // callback is skipped for that row.
        val binding = DataBindingUtil.bind<B>(holder.itemView) ?: return
        binding.lifecycleOwner = lifecycleOwner
        current = binding
        adapter.bindingConvert(holder, binding, holder.adapterPosition, item)
    }

    fun onConvert(holder: BaseViewHolder, item: T, payloads: List<Any>) {
        val binding = DataBindingUtil.bind<B>(holder.itemView) ?: return
        binding.lifecycleOwner = lifecycleOwner
        current = binding
        adapter.bindingConvertPayloads(binding, holder.adapterPosition, item, payloads)
    }

    /**
     * Running the pending bindings now, not on the next frame, makes the row show the new item's
     * values as soon as convert returns.
     */
    fun finishConvert() {
        current?.executePendingBindings()
        current = null
    }

    fun finishConvertPayload() = finishConvert()

    fun onDetached(holder: BaseViewHolder) {
        DataBindingUtil.getBinding<B>(holder.itemView)?.lifecycleOwner = null
    }
}
