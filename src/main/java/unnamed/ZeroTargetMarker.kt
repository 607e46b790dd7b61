/*
 * Marks type usages, and it is kept in class files but not available at runtime.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
public annotation class ZeroTargetMarker
