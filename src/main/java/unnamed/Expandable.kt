package unnamed

/**
 * An item whose children can be shown (expanded) or hidden.
 */
interface Expandable {
    var isExpanded: Boolean
}
