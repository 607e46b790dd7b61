package unnamed

/**
 * A parent entry of the two-level list (DoubleListRecycleview, left side).
 */
class FirstItemBean1(var text: String, var isSelected: Boolean)
