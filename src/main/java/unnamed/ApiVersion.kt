/*
 * Annotation carrying a version string for classes, members and type aliases, kept in the compiled
 * binary but not visible to runtime reflection.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.TYPEALIAS)
@Retention(AnnotationRetention.BINARY)
annotation class ApiVersion(public val version: String)
