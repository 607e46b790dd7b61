/*
 * Holds one mutable Boolean flag, false until set, annotated RuntimeMarker.
 */
package unnamed

@RuntimeMarker
class FlagState {
    var enabled: Boolean = false
}
