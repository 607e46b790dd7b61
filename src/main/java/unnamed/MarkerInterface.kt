/*
 * Declares an annotated marker interface extending BaseMarker, available since Kotlin 1.3.
 */
package unnamed

@SinceKotlin("1.3")
@ApiMarker
@ApiScope
interface MarkerInterface: BaseMarker
