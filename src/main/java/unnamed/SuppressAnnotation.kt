package unnamed

/**
 * 标记注解，suppress 默认为 true，本身不含任何逻辑
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class SuppressAnnotation(val suppress:Boolean = true)
