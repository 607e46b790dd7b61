/*
 * Class annotation kept at runtime that carries a single string value.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NamedValue(
    val value: String
)
