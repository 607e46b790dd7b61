package unnamed

/**
 * Marker for properties, kept in source only.
 * */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
internal annotation class SourceRetainedMarker
