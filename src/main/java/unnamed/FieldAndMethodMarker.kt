/*
 * Marker for functions, property accessors and fields, retained in source only.
 */
package unnamed

/**
 * 字段或方法标记注解
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FIELD
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class FieldAndMethodMarker
