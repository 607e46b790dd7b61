/*
 * List entry for sectioned adapters, where isHeader switches the reported item type between -99
 * for headers and -100 for other rows.
 */
package unnamed

import com.chad.library.adapter.base.entity.SectionEntity

// 定义支持多类型的Item
open class SelectableItem : SectionEntity {
    var text: String = ""
    var isSelected: Boolean = false
    override var isHeader: Boolean = false
    var imageUrl = ""

    override val itemType: Int
        get() = if (isHeader) -99 else -100
}
