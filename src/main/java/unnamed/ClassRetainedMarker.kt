package unnamed

/**特性 标记 */
@ApiVersion("1.3")
@MarkerAnnotation
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
public annotation class ClassRetainedMarker
