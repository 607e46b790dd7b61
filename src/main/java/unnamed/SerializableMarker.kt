/*
 * Marker type that extends BaseMarker and adds no members.
 */
package unnamed

interface SerializableMarker : BaseMarker
