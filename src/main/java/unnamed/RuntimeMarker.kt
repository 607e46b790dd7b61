package unnamed

/**
 * Marker annotation retained at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
@pe2
public annotation class RuntimeMarker
