package unnamed

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * An entry of the two-level list's right side: the heading of a parent (isHeader) or one of its
 * children. firstPosition / secondPosition locate it in the parent list and among the parent's
 * children.
 */
class DoubleListViewItemChildEntry(
    override val isHeader: Boolean,
    var text: String,
    var isSelected: Boolean,
    val firstPosition: Int,
    val secondPosition: Int,
    var imageUrl: String? = null
) : SectionEntity
