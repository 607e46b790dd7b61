/*
 * Mutable holder for a view holder, its item and the payloads of one bind.
 */
package unnamed

import com.chad.library.adapter.base.viewholder.BaseViewHolder

data class ConvertDataPayloadsWrapper<T>(var holder: BaseViewHolder, var item: T, var payloads: List<Any>)
