/*
 * Marks declarations whose use fails compilation unless the caller opts in.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.PROPERTY
)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
annotation class RestrictedUseMarker
