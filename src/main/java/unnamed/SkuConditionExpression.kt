package unnamed

/**
 * A SKU as a point in the spec grid: coordinate holds, per spec group, the position of the SKU's
 * attribute ("*" for any); valid marks it as already matched in a pass.
 */
class SkuConditionExpression(val coordinate: ArrayList<String>, val id: String) {
    var valid = false
}
