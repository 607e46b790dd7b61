package unnamed

/**
 * Possible Kotlin declaration visibilities.
 */
@SinceKotlin("1.1")
public enum class Visibility {

    /**
     * The declaration is annotated as `public` or has no visibility modifier.
     *
     * Please note that overridden members can not reduce visibility.
     */
    PUBLIC,

    /**
     * The declaration is annotated as `protected`.
     */
    PROTECTED,

    /**
     * The declaration is annotated as `internal`.
     */
    INTERNAL,

    /**
     * The declaration is annotated as `private`.
     */
    PRIVATE
}
