/*
 * Abstract NodeItem subtype that adds one mutable flag for the expanded state.
 */
package unnamed

abstract class ExpandableItem : NodeItem() {

  /**
   * 是否默认为展开状态
   */
  var isExpanded: Boolean = true

}
