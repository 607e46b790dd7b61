package unnamed

/**
 * Kept in compiled class files but not readable through reflection.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPEALIAS,
    AnnotationTarget.PROPERTY
)
@se2(level = se2.a.ERROR)
annotation class RestrictedUseMarker
