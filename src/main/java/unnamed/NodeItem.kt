/*
 * Base type for tree items, each exposing its child nodes or null.
 */
package unnamed

abstract class NodeItem {
    abstract fun getChildNode(): List<NodeItem>?
}
