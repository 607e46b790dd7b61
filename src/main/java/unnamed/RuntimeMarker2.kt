/*
 * Declares a marker annotation that is kept at runtime, so reflection can read it.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@pe2
annotation class RuntimeMarker2
